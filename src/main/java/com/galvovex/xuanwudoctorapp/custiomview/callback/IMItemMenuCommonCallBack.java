package com.galvovex.xuanwudoctorapp.custiomview.callback;

/**
 * Passes the item, its list position and the chosen menu id.
 */
public interface IMItemMenuCommonCallBack<T> {
    /**
     * 执行回调
     * @param object 参数对象
     * @param position 位置
     * @param menuId 菜单ID
     */
    void run(T object, int position, int menuId);
}
