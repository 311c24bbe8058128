/*
 * Holds one row that points at a parent record through pk_order, as a plain value object built on
 * SuperVO. Each private field has a setter that stores the argument unchanged and a getter that
 * returns it, with no validation, defaults or arithmetic linking fields, so all fields are null
 * until set. The String constants repeat the field names for callers that address attributes by
 * name. The three closing methods return fixed names for the table, the row key pk_order_otherout
 * and the parent key. Instances share no state and need no particular call order.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;

public class OrderOtheroutVO extends SuperVO {

	/**
	 * Field order carries no meaning. UFDouble is used for quantities and money, Integer for dr,
	 * UFDateTime for ts, and String for the rest, so text measurements are never converted to
	 * numbers here.
	 */
	private java.lang.String prjtypecode;

	private java.lang.String standard;

	/**
	 * Kept exactly as passed; num is not linked to nastnum, execnum or execnastnum, so callers
	 * keep them consistent themselves.
	 */
	private nc.vo.pub.lang.UFDouble num;

	private java.lang.String cmaterialname;

	/**
	 * bdef1 to bdef20 are twenty String slots declared out of order, each with a constant and
	 * accessor pair and no reader inside this class.
	 */
	private java.lang.String bdef20;

	private java.lang.String conf;

	private nc.vo.pub.lang.UFDouble execnum;

	/**
	 * Integer rather than int, so dr is null until set; it is one of two fields with no name
	 * constant.
	 */
	private java.lang.Integer dr;

	private java.lang.String spec;

	/**
	 * nprice, taxprice, tax, taxmny and nmny are stored side by side with no recalculation. For
	 * example, setNprice(10) followed by setNum(5) leaves getNmny returning its previous value,
	 * null if never set.
	 */
	private nc.vo.pub.lang.UFDouble nprice;

	private nc.vo.pub.lang.UFDouble taxprice;

	/**
	 * model, spec, standard, conf, sizing, alloy, color and round are unchecked text fields.
	 */
	private java.lang.String model;

	/**
	 * height, width and weight are Strings; any text is accepted and no unit or number format is
	 * enforced.
	 */
	private java.lang.String height;

	private java.lang.String bdef19;

	private java.lang.String bdef6;

	private java.lang.String bdef18;

	private java.lang.String bdef5;

	private java.lang.String bdef17;

	private java.lang.String bdef4;

	private java.lang.String bdef16;

	private java.lang.String bdef3;

	private java.lang.String bdef9;

	private java.lang.String bdef8;

	/**
	 * Holds the value of the column that getParentPKFieldName names, tying this row to its parent
	 * record.
	 */
	private java.lang.String pk_order;

	private java.lang.String bdef7;

	private java.lang.String bdef11;

	private java.lang.String bdef10;

	private java.lang.String weight;

	private nc.vo.pub.lang.UFDouble tax;

	/**
	 * castunitid and unitid are stored separately, and setting either does not rescale any
	 * quantity.
	 */
	private java.lang.String castunitid;

	private java.lang.String bdef15;

	private java.lang.String bdef14;

	private java.lang.String bdef13;

	private java.lang.String bdef12;

	private java.lang.String prjtypename;

	private nc.vo.pub.lang.UFDouble execnastnum;

	private java.lang.String bdef2;

	private java.lang.String bdef1;

	private java.lang.String sizing;

	private java.lang.String alloy;

	private java.lang.String color;

	private nc.vo.pub.lang.UFDouble nastnum;

	private java.lang.String prjcode;

	private nc.vo.pub.lang.UFDouble taxmny;

	private java.lang.String cmaterialcode;

	/**
	 * This row's own key; its name must stay identical to the literal in getPKFieldName and to
	 * PK_ORDER_OTHEROUT.
	 */
	private java.lang.String pk_order_otherout;

	private java.lang.String round;

	private java.lang.String prjname;

	private java.lang.String vbatchcode;

	private java.lang.String width;

	private nc.vo.pub.lang.UFDouble nmny;

	private java.lang.String unitid;

	/**
	 * ts holds a UFDateTime and, like dr, is missing from the constant list; nothing in this class
	 * sets it automatically.
	 */
	private nc.vo.pub.lang.UFDateTime ts;

        /**
         * Every constant's value spells the field it mirrors exactly. The string is the only link
         * between them, so a field renamed without its constant can no longer be found by name.
         */
        public static final String PRJTYPECODE = "prjtypecode";
        public static final String STANDARD = "standard";
        public static final String NUM = "num";
        public static final String CMATERIALNAME = "cmaterialname";
        public static final String BDEF20 = "bdef20";
        public static final String CONF = "conf";
        public static final String EXECNUM = "execnum";
        public static final String SPEC = "spec";
        public static final String NPRICE = "nprice";
        public static final String TAXPRICE = "taxprice";
        public static final String MODEL = "model";
        public static final String HEIGHT = "height";
        public static final String BDEF19 = "bdef19";
        public static final String BDEF6 = "bdef6";
        public static final String BDEF18 = "bdef18";
        public static final String BDEF5 = "bdef5";
        public static final String BDEF17 = "bdef17";
        public static final String BDEF4 = "bdef4";
        public static final String BDEF16 = "bdef16";
        public static final String BDEF3 = "bdef3";
        public static final String BDEF9 = "bdef9";
        public static final String BDEF8 = "bdef8";
        /**
         * Same text as the literal in getParentPKFieldName; the two must be changed together.
         */
        public static final String PK_ORDER = "pk_order";
        public static final String BDEF7 = "bdef7";
        public static final String BDEF11 = "bdef11";
        public static final String BDEF10 = "bdef10";
        public static final String WEIGHT = "weight";
        public static final String TAX = "tax";
        public static final String CASTUNITID = "castunitid";
        public static final String BDEF15 = "bdef15";
        public static final String BDEF14 = "bdef14";
        public static final String BDEF13 = "bdef13";
        public static final String BDEF12 = "bdef12";
        public static final String PRJTYPENAME = "prjtypename";
        public static final String EXECNASTNUM = "execnastnum";
        public static final String BDEF2 = "bdef2";
        public static final String BDEF1 = "bdef1";
        public static final String SIZING = "sizing";
        public static final String ALLOY = "alloy";
        public static final String COLOR = "color";
        public static final String NASTNUM = "nastnum";
        public static final String PRJCODE = "prjcode";
        public static final String TAXMNY = "taxmny";
        public static final String CMATERIALCODE = "cmaterialcode";
        /**
         * Matches both the field and the literal returned by getPKFieldName.
         */
        public static final String PK_ORDER_OTHEROUT = "pk_order_otherout";
        public static final String ROUND = "round";
        public static final String PRJNAME = "prjname";
        public static final String VBATCHCODE = "vbatchcode";
        public static final String WIDTH = "width";
        public static final String NMNY = "nmny";
        public static final String UNITID = "unitid";
    /**
     * 属性 prjtypecode的Getter方法
     *
     * @return String
     */
    public java.lang.String getPrjtypecode() {
          // Returns the stored reference, or null when nothing has been set; there is no default.
          return prjtypecode;
    }

    /**
     * 属性 prjtypecode的Setter方法
     *
     * @param newPrjtypecode String
     */
    public void setPrjtypecode(java.lang.String newPrjtypecode) {

          // Stores the argument unchanged, null and empty string included, with no trimming or
          // format check.
          this.prjtypecode = newPrjtypecode;
    }

     /**
     * 属性 standard的Getter方法
     *
     * @return String
     */
    public java.lang.String getStandard() {
          return standard;
    }

    /**
     * 属性 standard的Setter方法
     *
     * @param newStandard String
     */
    public void setStandard(java.lang.String newStandard) {

          this.standard = newStandard;
    }

     /**
     * 属性 num的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getNum() {
          // Hands back the very UFDouble given to setNum, since the setter stores the reference
          // and not a copy.
          return num;
    }

    /**
     * 属性 num的Setter方法
     *
     * @param newNum nc.vo.pub.lang.UFDouble
     */
    public void setNum(nc.vo.pub.lang.UFDouble newNum) {

          // Zero, negative and null quantities are accepted alike; range rules belong to the
          // caller.
          this.num = newNum;
    }

     /**
     * 属性 cmaterialname的Getter方法
     *
     * @return String
     */
    public java.lang.String getCmaterialname() {
          return cmaterialname;
    }

    /**
     * 属性 cmaterialname的Setter方法
     *
     * @param newCmaterialname String
     */
    public void setCmaterialname(java.lang.String newCmaterialname) {

          this.cmaterialname = newCmaterialname;
    }

     /**
     * 属性 bdef20的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef20() {
          return bdef20;
    }

    /**
     * 属性 bdef20的Setter方法
     *
     * @param newBdef20 String
     */
    public void setBdef20(java.lang.String newBdef20) {

          this.bdef20 = newBdef20;
    }

     /**
     * 属性 conf的Getter方法
     *
     * @return String
     */
    public java.lang.String getConf() {
          return conf;
    }

    /**
     * 属性 conf的Setter方法
     *
     * @param newConf String
     */
    public void setConf(java.lang.String newConf) {

          this.conf = newConf;
    }

     /**
     * 属性 execnum的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getExecnum() {
          return execnum;
    }

    /**
     * 属性 execnum的Setter方法
     *
     * @param newExecnum nc.vo.pub.lang.UFDouble
     */
    public void setExecnum(nc.vo.pub.lang.UFDouble newExecnum) {

          this.execnum = newExecnum;
    }

     /**
     * 属性 dr的Getter方法
     *
     * @return Integer
     */
    public java.lang.Integer getDr() {
          // Boxed Integer; unboxing it to int while it is null throws NullPointerException.
          return dr;
    }

    /**
     * 属性 dr的Setter方法
     *
     * @param newDr Integer
     */
    public void setDr(java.lang.Integer newDr) {

          // Any Integer, including null, is stored without a range check.
          this.dr = newDr;
    }

     /**
     * 属性 spec的Getter方法
     *
     * @return String
     */
    public java.lang.String getSpec() {
          return spec;
    }

    /**
     * 属性 spec的Setter方法
     *
     * @param newSpec String
     */
    public void setSpec(java.lang.String newSpec) {

          this.spec = newSpec;
    }

     /**
     * 属性 nprice的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getNprice() {
          return nprice;
    }

    /**
     * 属性 nprice的Setter方法
     *
     * @param newNprice nc.vo.pub.lang.UFDouble
     */
    public void setNprice(nc.vo.pub.lang.UFDouble newNprice) {

          this.nprice = newNprice;
    }

     /**
     * 属性 taxprice的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getTaxprice() {
          return taxprice;
    }

    /**
     * 属性 taxprice的Setter方法
     *
     * @param newTaxprice nc.vo.pub.lang.UFDouble
     */
    public void setTaxprice(nc.vo.pub.lang.UFDouble newTaxprice) {

          this.taxprice = newTaxprice;
    }

     /**
     * 属性 model的Getter方法
     *
     * @return String
     */
    public java.lang.String getModel() {
          return model;
    }

    /**
     * 属性 model的Setter方法
     *
     * @param newModel String
     */
    public void setModel(java.lang.String newModel) {

          this.model = newModel;
    }

     /**
     * 属性 height的Getter方法
     *
     * @return String
     */
    public java.lang.String getHeight() {
          return height;
    }

    /**
     * 属性 height的Setter方法
     *
     * @param newHeight String
     */
    public void setHeight(java.lang.String newHeight) {

          // Stored as text; callers comparing heights as numbers must parse the value themselves.
          this.height = newHeight;
    }

     /**
     * 属性 bdef19的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef19() {
          return bdef19;
    }

    /**
     * 属性 bdef19的Setter方法
     *
     * @param newBdef19 String
     */
    public void setBdef19(java.lang.String newBdef19) {

          this.bdef19 = newBdef19;
    }

     /**
     * 属性 bdef6的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef6() {
          return bdef6;
    }

    /**
     * 属性 bdef6的Setter方法
     *
     * @param newBdef6 String
     */
    public void setBdef6(java.lang.String newBdef6) {

          this.bdef6 = newBdef6;
    }

     /**
     * 属性 bdef18的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef18() {
          return bdef18;
    }

    /**
     * 属性 bdef18的Setter方法
     *
     * @param newBdef18 String
     */
    public void setBdef18(java.lang.String newBdef18) {

          this.bdef18 = newBdef18;
    }

     /**
     * 属性 bdef5的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef5() {
          return bdef5;
    }

    /**
     * 属性 bdef5的Setter方法
     *
     * @param newBdef5 String
     */
    public void setBdef5(java.lang.String newBdef5) {

          this.bdef5 = newBdef5;
    }

     /**
     * 属性 bdef17的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef17() {
          return bdef17;
    }

    /**
     * 属性 bdef17的Setter方法
     *
     * @param newBdef17 String
     */
    public void setBdef17(java.lang.String newBdef17) {

          this.bdef17 = newBdef17;
    }

     /**
     * 属性 bdef4的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef4() {
          return bdef4;
    }

    /**
     * 属性 bdef4的Setter方法
     *
     * @param newBdef4 String
     */
    public void setBdef4(java.lang.String newBdef4) {

          this.bdef4 = newBdef4;
    }

     /**
     * 属性 bdef16的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef16() {
          return bdef16;
    }

    /**
     * 属性 bdef16的Setter方法
     *
     * @param newBdef16 String
     */
    public void setBdef16(java.lang.String newBdef16) {

          this.bdef16 = newBdef16;
    }

     /**
     * 属性 bdef3的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef3() {
          return bdef3;
    }

    /**
     * 属性 bdef3的Setter方法
     *
     * @param newBdef3 String
     */
    public void setBdef3(java.lang.String newBdef3) {

          this.bdef3 = newBdef3;
    }

     /**
     * 属性 bdef9的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef9() {
          return bdef9;
    }

    /**
     * 属性 bdef9的Setter方法
     *
     * @param newBdef9 String
     */
    public void setBdef9(java.lang.String newBdef9) {

          this.bdef9 = newBdef9;
    }

     /**
     * 属性 bdef8的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef8() {
          return bdef8;
    }

    /**
     * 属性 bdef8的Setter方法
     *
     * @param newBdef8 String
     */
    public void setBdef8(java.lang.String newBdef8) {

          this.bdef8 = newBdef8;
    }

     /**
     * 属性 pk_order的Getter方法
     *
     * @return String
     */
    public java.lang.String getPk_order() {
          return pk_order;
    }

    /**
     * 属性 pk_order的Setter方法
     *
     * @param newPk_order String
     */
    public void setPk_order(java.lang.String newPk_order) {

          // Replaces only the parent reference; no check is made that such a parent row exists.
          this.pk_order = newPk_order;
    }

     /**
     * 属性 bdef7的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef7() {
          return bdef7;
    }

    /**
     * 属性 bdef7的Setter方法
     *
     * @param newBdef7 String
     */
    public void setBdef7(java.lang.String newBdef7) {

          this.bdef7 = newBdef7;
    }

     /**
     * 属性 bdef11的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef11() {
          return bdef11;
    }

    /**
     * 属性 bdef11的Setter方法
     *
     * @param newBdef11 String
     */
    public void setBdef11(java.lang.String newBdef11) {

          this.bdef11 = newBdef11;
    }

     /**
     * 属性 bdef10的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef10() {
          return bdef10;
    }

    /**
     * 属性 bdef10的Setter方法
     *
     * @param newBdef10 String
     */
    public void setBdef10(java.lang.String newBdef10) {

          this.bdef10 = newBdef10;
    }

     /**
     * 属性 weight的Getter方法
     *
     * @return String
     */
    public java.lang.String getWeight() {
          return weight;
    }

    /**
     * 属性 weight的Setter方法
     *
     * @param newWeight String
     */
    public void setWeight(java.lang.String newWeight) {

          this.weight = newWeight;
    }

     /**
     * 属性 tax的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getTax() {
          return tax;
    }

    /**
     * 属性 tax的Setter方法
     *
     * @param newTax nc.vo.pub.lang.UFDouble
     */
    public void setTax(nc.vo.pub.lang.UFDouble newTax) {

          // Only tax changes; taxmny, taxprice and nmny keep their earlier values.
          this.tax = newTax;
    }

     /**
     * 属性 castunitid的Getter方法
     *
     * @return String
     */
    public java.lang.String getCastunitid() {
          return castunitid;
    }

    /**
     * 属性 castunitid的Setter方法
     *
     * @param newCastunitid String
     */
    public void setCastunitid(java.lang.String newCastunitid) {

          // Changing this id does not rescale nastnum or execnastnum.
          this.castunitid = newCastunitid;
    }

     /**
     * 属性 bdef15的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef15() {
          return bdef15;
    }

    /**
     * 属性 bdef15的Setter方法
     *
     * @param newBdef15 String
     */
    public void setBdef15(java.lang.String newBdef15) {

          this.bdef15 = newBdef15;
    }

     /**
     * 属性 bdef14的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef14() {
          return bdef14;
    }

    /**
     * 属性 bdef14的Setter方法
     *
     * @param newBdef14 String
     */
    public void setBdef14(java.lang.String newBdef14) {

          this.bdef14 = newBdef14;
    }

     /**
     * 属性 bdef13的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef13() {
          return bdef13;
    }

    /**
     * 属性 bdef13的Setter方法
     *
     * @param newBdef13 String
     */
    public void setBdef13(java.lang.String newBdef13) {

          this.bdef13 = newBdef13;
    }

     /**
     * 属性 bdef12的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef12() {
          return bdef12;
    }

    /**
     * 属性 bdef12的Setter方法
     *
     * @param newBdef12 String
     */
    public void setBdef12(java.lang.String newBdef12) {

          this.bdef12 = newBdef12;
    }

     /**
     * 属性 prjtypename的Getter方法
     *
     * @return String
     */
    public java.lang.String getPrjtypename() {
          return prjtypename;
    }

    /**
     * 属性 prjtypename的Setter方法
     *
     * @param newPrjtypename String
     */
    public void setPrjtypename(java.lang.String newPrjtypename) {

          this.prjtypename = newPrjtypename;
    }

     /**
     * 属性 execnastnum的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getExecnastnum() {
          return execnastnum;
    }

    /**
     * 属性 execnastnum的Setter方法
     *
     * @param newExecnastnum nc.vo.pub.lang.UFDouble
     */
    public void setExecnastnum(nc.vo.pub.lang.UFDouble newExecnastnum) {

          // Stored independently of nastnum; nothing prevents it from exceeding that value.
          this.execnastnum = newExecnastnum;
    }

     /**
     * 属性 bdef2的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef2() {
          return bdef2;
    }

    /**
     * 属性 bdef2的Setter方法
     *
     * @param newBdef2 String
     */
    public void setBdef2(java.lang.String newBdef2) {

          this.bdef2 = newBdef2;
    }

     /**
     * 属性 bdef1的Getter方法
     *
     * @return String
     */
    public java.lang.String getBdef1() {
          return bdef1;
    }

    /**
     * 属性 bdef1的Setter方法
     *
     * @param newBdef1 String
     */
    public void setBdef1(java.lang.String newBdef1) {

          this.bdef1 = newBdef1;
    }

     /**
     * 属性 sizing的Getter方法
     *
     * @return String
     */
    public java.lang.String getSizing() {
          return sizing;
    }

    /**
     * 属性 sizing的Setter方法
     *
     * @param newSizing String
     */
    public void setSizing(java.lang.String newSizing) {

          this.sizing = newSizing;
    }

     /**
     * 属性 alloy的Getter方法
     *
     * @return String
     */
    public java.lang.String getAlloy() {
          return alloy;
    }

    /**
     * 属性 alloy的Setter方法
     *
     * @param newAlloy String
     */
    public void setAlloy(java.lang.String newAlloy) {

          this.alloy = newAlloy;
    }

     /**
     * 属性 color的Getter方法
     *
     * @return String
     */
    public java.lang.String getColor() {
          return color;
    }

    /**
     * 属性 color的Setter方法
     *
     * @param newColor String
     */
    public void setColor(java.lang.String newColor) {

          this.color = newColor;
    }

     /**
     * 属性 nastnum的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getNastnum() {
          return nastnum;
    }

    /**
     * 属性 nastnum的Setter方法
     *
     * @param newNastnum nc.vo.pub.lang.UFDouble
     */
    public void setNastnum(nc.vo.pub.lang.UFDouble newNastnum) {

          // Kept independently of num, so any ratio between them must be maintained by the caller.
          this.nastnum = newNastnum;
    }

     /**
     * 属性 prjcode的Getter方法
     *
     * @return String
     */
    public java.lang.String getPrjcode() {
          return prjcode;
    }

    /**
     * 属性 prjcode的Setter方法
     *
     * @param newPrjcode String
     */
    public void setPrjcode(java.lang.String newPrjcode) {

          // Only the code changes; prjname and the project type fields keep their current values.
          this.prjcode = newPrjcode;
    }

     /**
     * 属性 taxmny的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getTaxmny() {
          return taxmny;
    }

    /**
     * 属性 taxmny的Setter方法
     *
     * @param newTaxmny nc.vo.pub.lang.UFDouble
     */
    public void setTaxmny(nc.vo.pub.lang.UFDouble newTaxmny) {

          // Stored as given, whether or not it equals nmny plus tax.
          this.taxmny = newTaxmny;
    }

     /**
     * 属性 cmaterialcode的Getter方法
     *
     * @return String
     */
    public java.lang.String getCmaterialcode() {
          return cmaterialcode;
    }

    /**
     * 属性 cmaterialcode的Setter方法
     *
     * @param newCmaterialcode String
     */
    public void setCmaterialcode(java.lang.String newCmaterialcode) {

          // Updates the code alone; cmaterialname is untouched, so the pair can drift apart if
          // only one is set.
          this.cmaterialcode = newCmaterialcode;
    }

     /**
     * 属性 pk_order_otherout的Getter方法
     *
     * @return String
     */
    public java.lang.String getPk_order_otherout() {
          return pk_order_otherout;
    }

    /**
     * 属性 pk_order_otherout的Setter方法
     *
     * @param newPk_order_otherout String
     */
    public void setPk_order_otherout(java.lang.String newPk_order_otherout) {

          // No check for duplicates or null; key uniqueness depends on whatever stores these rows.
          this.pk_order_otherout = newPk_order_otherout;
    }

     /**
     * 属性 round的Getter方法
     *
     * @return String
     */
    public java.lang.String getRound() {
          return round;
    }

    /**
     * 属性 round的Setter方法
     *
     * @param newRound String
     */
    public void setRound(java.lang.String newRound) {

          this.round = newRound;
    }

     /**
     * 属性 prjname的Getter方法
     *
     * @return String
     */
    public java.lang.String getPrjname() {
          return prjname;
    }

    /**
     * 属性 prjname的Setter方法
     *
     * @param newPrjname String
     */
    public void setPrjname(java.lang.String newPrjname) {

          this.prjname = newPrjname;
    }

     /**
     * 属性 vbatchcode的Getter方法
     *
     * @return String
     */
    public java.lang.String getVbatchcode() {
          return vbatchcode;
    }

    /**
     * 属性 vbatchcode的Setter方法
     *
     * @param newVbatchcode String
     */
    public void setVbatchcode(java.lang.String newVbatchcode) {

          // Batch text is stored unchecked, null and empty string included.
          this.vbatchcode = newVbatchcode;
    }

     /**
     * 属性 width的Getter方法
     *
     * @return String
     */
    public java.lang.String getWidth() {
          return width;
    }

    /**
     * 属性 width的Setter方法
     *
     * @param newWidth String
     */
    public void setWidth(java.lang.String newWidth) {

          this.width = newWidth;
    }

     /**
     * 属性 nmny的Getter方法
     *
     * @return nc.vo.pub.lang.UFDouble
     */
    public nc.vo.pub.lang.UFDouble getNmny() {
          return nmny;
    }

    /**
     * 属性 nmny的Setter方法
     *
     * @param newNmny nc.vo.pub.lang.UFDouble
     */
    public void setNmny(nc.vo.pub.lang.UFDouble newNmny) {

          // Stored as passed; nprice and num are not read to derive it.
          this.nmny = newNmny;
    }

     /**
     * 属性 unitid的Getter方法
     *
     * @return String
     */
    public java.lang.String getUnitid() {
          return unitid;
    }

    /**
     * 属性 unitid的Setter方法
     *
     * @param newUnitid String
     */
    public void setUnitid(java.lang.String newUnitid) {

          this.unitid = newUnitid;
    }

     /**
     * 属性ts的Getter方法
     *
     * @return nc.vo.pub.lang.UFDateTime
     */
    public nc.vo.pub.lang.UFDateTime getTs() {
          // Returns the UFDateTime last set, or null.
          return ts;
    }

    /**
     * 属性ts的Setter方法
     *
     * @param newTs nc.vo.pub.lang.UFDateTime
     */
    public void setTs(nc.vo.pub.lang.UFDateTime newTs) {

          // Accepts any UFDateTime, including null, without comparing it to the old value.
          this.ts = newTs;
    }

    /**
     * Returns a literal instead of PK_ORDER; it must keep matching the pk_order field for the
     * parent link to resolve.
     */
    public String getParentPKFieldName() {
        return "pk_order";
    }
    
    /**
     * Names pk_order_otherout as the key, a literal that must match the field and
     * PK_ORDER_OTHEROUT.
     */
    public String getPKFieldName() {
        return "pk_order_otherout";
    }
    
    /**
     * One fixed table name for all instances; no other member in this class uses this string.
     */
    public String getTableName() {
        return "mmpac_order_otherout";
    }
}
