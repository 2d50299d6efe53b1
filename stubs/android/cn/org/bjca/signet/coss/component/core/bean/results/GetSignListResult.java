// Stand-in for the CA vendor's SDK class cn.org.bjca.signet.coss.component.core.bean.results.GetSignListResult, not served:
// only the members the present sources call.
package cn.org.bjca.signet.coss.component.core.bean.results;

import java.util.List;

public class GetSignListResult extends SignetBaseResult {
    private int totalNum;
    private int totalPage;
    private int currentNum;
    private int pageNum;
    private int pageSize;
    private List signList;

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public int getCurrentNum() {
        return currentNum;
    }

    public void setCurrentNum(int currentNum) {
        this.currentNum = currentNum;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public List getSignList() {
        return signList;
    }

    public void setSignList(List signList) {
        this.signList = signList;
    }
}
