/*
 * Holds one day's almanac record as a flat set of text fields that Gson fills from JSON. Each
 * public String is paired with the JSON key named in its @SerializedName and is marked @Expose, so
 * a Gson instance that skips unannotated fields still reads and writes it. No field is parsed or
 * checked here, and a key absent from the JSON leaves its field null.
 */
package app.calendar.almanac2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AlmanacData {
    @Expose
    @SerializedName("ba_zi")
    public String baZi;
    @Expose
    @SerializedName("cai_xi")
    public String caiXi;
    @Expose
    @SerializedName("day_practice_details")
    public String dayPracticeDetails;
    @Expose
    @SerializedName("gan_zhi")
    public String ganZhi;
    /**
     * Field name and JSON key are identical here, so the annotation is only needed to keep the
     * field included when Gson reads exposed fields alone.
     */
    @Expose
    @SerializedName("ji1")
    public String ji1;
    @Expose
    @SerializedName("ji_shen")
    public String jiShen;
    @Expose
    @SerializedName("ji_shen_fang_wei")
    public String jiShenFangWei;
    @Expose
    @SerializedName("ji_xing")
    public String jiXing;
    @Expose
    @SerializedName("ji_xiong")
    public String jiXiong;
    /**
     * This key contains a hyphen rather than an underscore, unlike its neighbours, and must be
     * matched exactly or the value stays null.
     */
    @Expose
    @SerializedName("jie_qi-src")
    public String jieQiSrc;
    @Expose
    @SerializedName("jin_ri_pin_fen")
    public String jinRiPinFen;
    @Expose
    @SerializedName("jin_ri_tai_shen")
    public String jinRiTaiShen;
    @Expose
    @SerializedName("liu_yao")
    public String liuYao;
    @Expose
    @SerializedName("peng_zu_bai_ji")
    public String pengZuBaiJi;
    @Expose
    @SerializedName("peng_zu_bai_ji_long")
    public String pengZuBaiJiLong;
    @Expose
    @SerializedName("ri_lu")
    public String riLu;
    @Expose
    @SerializedName("sha_fang")
    public String shaFang;
    @Expose
    @SerializedName("sheng_xiao")
    public String shengXiao;
    @Expose
    @SerializedName("shi_chen")
    public String shiChen;
    @Expose
    @SerializedName("shi_ji")
    public String shiJi;
    @Expose
    @SerializedName("shi_ke")
    public String shiKe;
    @Expose
    @SerializedName("shi_ri_chong_sha")
    public String shiRiChongSha;
    @Expose
    @SerializedName("shi_yi")
    public String shiYi;
    @Expose
    @SerializedName("timing_data_title")
    public String timingDataTitle;
    @Expose
    @SerializedName("wu_xing")
    public String wuXing;
    @Expose
    @SerializedName("xiong_sha")
    public String xiongSha;
    @Expose
    @SerializedName("xing_shen")
    public String xingShen;
    @Expose
    @SerializedName("xing_yun_sheng_xiao")
    public String xingYunShengXiao;
    @Expose
    @SerializedName("yi1")
    public String yi1;
    @Expose
    @SerializedName("ze_ri_ji_xing")
    public String zeRiJiXing;
    @Expose
    @SerializedName("zheng_chong")
    public String zhengChong;
    @Expose
    @SerializedName("zi_bai_jiu_xing")
    public String ziBaiJiuXing;

}
