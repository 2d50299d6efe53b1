/*
 * Describes one tappable menu item and supplies static factories that build each fixed menu the
 * screens show. An item is either an icon card, holding a mipmap id, a title, an optional
 * subtitle, a numeric id and two int values, or a text chip, holding a title and an optional
 * Drawable background. Every factory uses its Context only to look up string and drawable
 * resources. Each call builds new entities and a new ArrayList. The order of the add calls sets
 * the display order. Icon cards leave background null, and chips leave image null and every int at
 * 0.
 */
package com.galvovex.xuanwudoctorapp.repository.entity;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.galvovex.xuanwudoctorapp.R;

import java.util.ArrayList;
import java.util.List;

public class FunctionEntity {

    public String result;
    /**
     * Boxed so the two-argument constructor can leave it null. In icon cards it holds a mipmap
     * resource id. A caller that unboxes it to int for a chip item gets a NullPointerException.
     */
    public Integer image;
    public String title;
    public String halfTitle;
    /**
     * Set by each factory and not tied to list position: the home tools list uses 0 and 3 for its
     * two items. Code that branches on it cannot assume it equals the adapter position.
     */
    public int id;
    /**
     * Every factory here passes 0, so a nonzero value can only come from setColor or from
     * assigning the public field.
     */
    public int color;
    /**
     * The backlog factory stores R.drawable card shape ids here, not colour values, and the other
     * icon factories pass 0.
     */
    public int backgroundColor;
    /**
     * Set only by the two-argument constructor or by setBackground. It is null for every icon card
     * and for the dose-unit and suggestion chips.
     */
    public Drawable background;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getImage() {
        return image;
    }

    /**
     * Writes the same image field as setImage. Because it takes a boxed Integer, it is the setter
     * that can put null back into image.
     */
    public void setImageUrl(Integer imageUrl) {
        this.image = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * int overload that autoboxes into image, so it can never store null.
     */
    public void setImage(int image) {
        this.image = image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getHalfTitle() {
        return halfTitle;
    }

    public void setHalfTitle(String halfTitle) {
        this.halfTitle = halfTitle;
    }

    public Drawable getBackground() {
        return background;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    /**
     * Icon-card constructor. It leaves background and result null, and callers pass null for
     * halfTitle when no subtitle is shown.
     */
    public FunctionEntity(Integer image, String title, String halfTitle,int id,int color,int backgroundColor) {
        this.image = image;
        this.title = title;
        this.halfTitle = halfTitle;
        this.id = id;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    /**
     * Chip constructor. image stays null and id, color and backgroundColor stay 0, so chips can
     * only be told apart by title or position.
     */
    public FunctionEntity(String title, Drawable background) {
        this.title = title;
        this.background = background;
    }

    /**
     * Builds three backlog cards with ids 0, 1 and 2. This is the only factory that fills
     * halfTitle and puts a drawable id into backgroundColor.
     */
    public static List<FunctionEntity> getHomeFragmentBacklogList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        // Differs from the tool icons only in its subtitle and its green card drawable; color is
        // still 0.
        FunctionEntity imageTextInquiry = new FunctionEntity(
                R.mipmap.image_text_inquiry,
                context.getString(R.string.image_text_inquiry_text),
                context.getString(R.string.online_consulting_service_text),
                0,
                0,
                R.drawable.card_type_radius_green
        );
        FunctionEntity myPrescription = new FunctionEntity(
                R.mipmap.my_prescription,
                context.getString(R.string.my_prescription_text),
                context.getString(R.string.Issued_prescription_text),
                1,
                0,
                R.drawable.card_type_radius_orange
        );
        FunctionEntity serviceFeedback = new FunctionEntity(
                R.mipmap.service_feedback,
                context.getString(R.string.service_feedback_text),
                context.getString(R.string.consultation_sftermarket_apply_for_text),
                2,
                0,
                R.drawable.card_type_radius_blue
        );
        // The add order, not the ids, decides display order. Here the two happen to match, 0 to 2.
        list.add(imageTextInquiry);
        list.add(myPrescription);
        list.add(serviceFeedback);
        return list;
    }

    /**
     * Two tool icons with ids 0 and 3, no subtitle and a backgroundColor of 0.
     */
    public static List<FunctionEntity> getHomeFragmentCommonToolsList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity speedyReply = new FunctionEntity(
                R.mipmap.kuaijiehuifu,
                context.getString(R.string.speedy_reply_text),
                null,
                0,
                0,
                0
        );
        FunctionEntity drugQuery = new FunctionEntity(
                R.mipmap.yaopinchaxun,
                context.getString(R.string.drug_query_text),
                null,
                3,
                0,
                0
        );
        list.add(speedyReply);
        list.add(drugQuery);
        return list;
    }

    /**
     * Four icons with ids 0 to 3, each matching its list position.
     */
    public static List<FunctionEntity> getMineFragmentCommonToolsList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity workloadStatistics = new FunctionEntity(
                R.mipmap.ic_gongzuoliang,
                context.getString(R.string.workload_statistics_text),
                null,
                0,
                0,
                0
        );
        FunctionEntity myPrescriptionOrder = new FunctionEntity(
                R.mipmap.ic_chufangdan,
                context.getString(R.string.my_prescription_order_text),
                null,
                1,
                0,
                0
        );
        FunctionEntity myEvaluate = new FunctionEntity(
                R.mipmap.ic_wodepingjia,
                context.getString(R.string.my_evaluate_text),
                null,
                2,
                0,
                0
        );
        FunctionEntity recommendApp = new FunctionEntity(
                R.mipmap.ic_tuijian,
                context.getString(R.string.recommend_app_text),
                null,
                3,
                0,
                0
        );
        list.add(workloadStatistics);
        list.add(myPrescriptionOrder);
        list.add(myEvaluate);
        list.add(recommendApp);
        return list;
    }

    /**
     * Four order-status icons with ids 0 to 3 that match their list positions, with allOrders last
     * at id 3.
     */
    public static List<FunctionEntity> getMineFragmentMyOrdersList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity inProgress = new FunctionEntity(
                R.mipmap.ic_jinxingzhong,
                context.getString(R.string.in_progress_text),
                null,
                0,
                0,
                0
        );
        FunctionEntity completed = new FunctionEntity(
                R.mipmap.ic_yiwancheng,
                context.getString(R.string.completed_text),
                null,
                1,
                0,
                0
        );
        FunctionEntity refunded = new FunctionEntity(
                R.mipmap.ic_faqituikuan,
                context.getString(R.string.refunded_text),
                null,
                2,
                0,
                0
        );
        FunctionEntity allOrders = new FunctionEntity(
                R.mipmap.ic_quanbudingdan,
                context.getString(R.string.all_order_text),
                null,
                3,
                0,
                0
        );
        list.add(inProgress);
        list.add(completed);
        list.add(refunded);
        list.add(allOrders);
        return list;
    }

    /**
     * Eight entries with ids 0, 0, 1, 2, 3, 4, 5, 6. The first two share 0, so from the third item
     * on the id is one less than the position. For example, exitLogin sits at position 7 with id
     * 6.
     */
    public static List<FunctionEntity> getMineFragmentOtherFounctionList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity feedback = new FunctionEntity(
                R.mipmap.ic_yijianfankui,
                context.getString(R.string.feedback_text),
                null,
                0,
                0,
                0
        );
        FunctionEntity helpCenter = new FunctionEntity(
                R.mipmap.mine_ic_bangzhuzhongxin,
                context.getString(R.string.help_center),
                null,
                0,
                0,
                0
        );
        FunctionEntity doctorSayMaintain = new FunctionEntity(
                R.mipmap.ic_yishengshuo,
                context.getString(R.string.doctor_say_maintain_text),
                null,
                1,
                0,
                0
        );
        FunctionEntity signatureManage = new FunctionEntity(
                R.mipmap.ic_qianzhang,
                context.getString(R.string.signature_manage_text),
                null,
                2,
                0,
                0
        );
        FunctionEntity newMessage = new FunctionEntity(
                R.mipmap.ic_xinxiaoxi,
                context.getString(R.string.new_message_text),
                null,
                3,
                0,
                0
        );
        FunctionEntity modifyPassword = new FunctionEntity(
                R.mipmap.ic_xiugaimima,
                context.getString(R.string.modify_password_text),
                null,
                4,
                0,
                0
        );
        FunctionEntity about = new FunctionEntity(
                R.mipmap.ic_guanyu,
                context.getString(R.string.about_text),
                null,
                5,
                0,
                0
        );
        FunctionEntity exitLogin = new FunctionEntity(
                R.mipmap.ic_tuichu,
                context.getString(R.string.exit_login_text),
                null,
                6,
                0,
                0
        );
        list.add(feedback);//意见反馈
        list.add(helpCenter);//帮助中心
        list.add(doctorSayMaintain);//医生说维护
        list.add(signatureManage);//签名管理
        list.add(newMessage);//新消息
        list.add(modifyPassword);//修改密码
        list.add(about);//关于
        list.add(exitLogin);//退出登录
        return list;
    }

    /**
     * Six workload status icons with ids 0 to 5, each equal to its position; afterMarketRefund is
     * id 5.
     */
    public static List<FunctionEntity> getWorkloadAccountFounctionList(Context context) {
        List<FunctionEntity> list = new ArrayList<>();

        //待执行
        FunctionEntity waitExecution = new FunctionEntity(
                R.mipmap.daizhixing,
                context.getString(R.string.wait_execution),
                null,
                0, 0, 0
        );

        //执行中
        FunctionEntity running = new FunctionEntity(
                R.mipmap.zhixingzhongpng,
                context.getString(R.string.running),
                null,
                1, 0, 0
        );

        //已完成
        FunctionEntity completed = new FunctionEntity(
                R.mipmap.yiwancheng,
                context.getString(R.string.completed),
                null,
                2, 0, 0
        );

        //患者退款
        FunctionEntity patientRefund = new FunctionEntity(
                R.mipmap.huanzhetuikuan,
                context.getString(R.string.patient_refund),
                null,
                3, 0, 0
        );

        //超期退款
        FunctionEntity outTimeRefund = new FunctionEntity(
                R.mipmap.chaoqituikuan,
                context.getString(R.string.out_time_refund),
                null,
                4, 0, 0
        );

        //售后退款
        FunctionEntity afterMarketRefund = new FunctionEntity(
                R.mipmap.shouhoutuikuan,
                context.getString(R.string.aftermarket_refund),
                null,
                5, 0, 0
        );


        list.add(waitExecution);
        list.add(running);
        list.add(completed);
        list.add(patientRefund);
        list.add(outTimeRefund);
        list.add(afterMarketRefund);
        return list;
    }

    /**
     * Five duration chips that all use the same rounded drawable resource and all have id 0, so
     * only the title or the position tells them apart.
     */
    public static List<FunctionEntity> getData(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity item1 = new FunctionEntity(
                context.getString(R.string.three_days_text),
                context.getResources().getDrawable(R.drawable.radius_calamine_blue_30)
        );
        FunctionEntity item2 = new FunctionEntity(
                context.getString(R.string.seven_days_text),
                context.getResources().getDrawable(R.drawable.radius_calamine_blue_30)
        );
        FunctionEntity item3 = new FunctionEntity(
                context.getString(R.string.for_fifteen_text),
                context.getResources().getDrawable(R.drawable.radius_calamine_blue_30)
        );
        FunctionEntity item4 = new FunctionEntity(
                context.getString(R.string.thirty_text),
                context.getResources().getDrawable(R.drawable.radius_calamine_blue_30)
        );
        FunctionEntity item5 = new FunctionEntity(
                context.getString(R.string.sixty_text),
                context.getResources().getDrawable(R.drawable.radius_calamine_blue_30)
        );
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item5);
        return list;
    }

    /**
     * Three dose-unit chips with null backgrounds. An adapter that shows them must handle
     * background == null, and every id is 0.
     */
    public static List<FunctionEntity> getDoseUnitData(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity g = new FunctionEntity(
                context.getString(R.string.g_text),
                null
        );
        FunctionEntity pian = new FunctionEntity(
                context.getString(R.string.pian_text),
                null
        );
        FunctionEntity ke = new FunctionEntity(
                context.getString(R.string.ke_text),
                null
        );
        list.add(g);
        list.add(pian);
        list.add(ke);
        return list;
    }

    /**
     * Four feedback category chips built like the dose units: a title only, a null background and
     * id 0.
     */
    public static List<FunctionEntity> getSuggestionFunctionData(Context context) {
        List<FunctionEntity> list = new ArrayList<>();
        FunctionEntity function = new FunctionEntity(
                context.getString(R.string.function_exception_text),
                null
        );
        FunctionEntity physicalExamination = new FunctionEntity(
                context.getString(R.string.physical_examination_question_text),
                null
        );
        FunctionEntity advice = new FunctionEntity(
                context.getString(R.string.advice_text),
                null
        );
        FunctionEntity other = new FunctionEntity(
                context.getString(R.string.other_text),
                null
        );
        list.add(function);
        list.add(physicalExamination);
        list.add(advice);
        list.add(other);
        return list;
    }
}
