/*
 * Holds one detail row of a production order as a plain set of values: quantities, prices and
 * amounts as UFDouble, material, project and size descriptions as String, and twenty free-form
 * bdef slots. Each field sits behind a getter and setter that store and return it with no checks
 * or conversion. The three overrides at the end name the table mmpac_order_issue, this row's key
 * field pk_order_issue and the parent key field pk_order. That parent key name matches the key
 * field OrderMainVO reports, which is how a row points back at its order header. Instances share
 * no state and need no particular call order.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;

/**
 *@description：生产订单子表VO
*/
public class OrderIssueVO extends SuperVO {
	
	/**
	 * 子表中实体
	 */
	private nc.vo.pub.lang.UFDouble num;
	/**
	 * Quantity, price, amount and tax fields are held side by side but never derived from each
	 * other here. Setting num to 10 and nprice to 5 leaves nmny at whatever was last set, not 50,
	 * so a caller that changes one must update the related fields itself.
	 */
	private nc.vo.pub.lang.UFDouble tax;
	private String cmaterialname;
	private nc.vo.pub.lang.UFDouble execnum;
	private String spec;
	private java.lang.String prjtypecode;
	/**
	 * A boxed Integer, so it stays null until set; a caller that compares it with an int must
	 * check for null first, or unboxing throws NullPointerException.
	 */
	private java.lang.Integer dr;
	private nc.vo.pub.lang.UFDouble nprice;
	private nc.vo.pub.lang.UFDouble taxprice;
	private String model;
	/**
	 * Dimensions such as height, width and weight are stored as String rather than as a number
	 * type. Any arithmetic on them needs parsing by the caller, and the class accepts any text,
	 * including an empty one.
	 */
	private java.lang.String height;
	/**
	 * The bdef1 to bdef20 slots are String fields with no meaning given in this class. Their
	 * declaration order is scrambled, but only their names matter to the getters, setters and name
	 * constants.
	 */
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
	 * Holds the key of the owning header row. Its name is the one getParentPKFieldName returns and
	 * also the key field OrderMainVO reports, so the two spellings must stay identical.
	 */
	private java.lang.String pk_order;
	private java.lang.String bdef7;
	private java.lang.String prjtypename;
	private java.lang.String bdef11;
	private java.lang.String bdef10;
	private java.lang.String weight;
	/**
	 * castunitid and unitid are independent String fields, and nothing here keeps them consistent
	 * with nastnum and num.
	 */
	private java.lang.String castunitid;
	private java.lang.String bdef15;
	/**
	 * This row's own key; its name must equal the string returned by getPKFieldName.
	 */
	private java.lang.String pk_order_issue;
	private java.lang.String bdef14;
	private java.lang.String bdef13;
	/**
	 * Kept apart from execnum, just as nastnum is kept apart from num. The class never converts
	 * between the two unit fields, so each must be set on its own.
	 */
	private nc.vo.pub.lang.UFDouble execnastnum;
	private java.lang.String bdef12;
	private java.lang.String sizing;
	private java.lang.String alloy;
	private java.lang.String color;
	private nc.vo.pub.lang.UFDouble taxmny;
	private nc.vo.pub.lang.UFDouble nastnum;
	private java.lang.String round;
	private java.lang.String standard;
	private java.lang.String prjname;
	private java.lang.String width;
	private nc.vo.pub.lang.UFDouble nmny;
	private java.lang.String conf;
	/**
	 * A UFDateTime that, like dr, has no entry among the name constants below; code that needs
	 * either name must spell it out.
	 */
	private nc.vo.pub.lang.UFDateTime ts;
	private java.lang.String bdef20;
	private java.lang.String bdef2;
	private java.lang.String bdef1;
	private java.lang.String prjcode;
	private java.lang.String cmaterialcode;
	private java.lang.String vbatchcode;
	private java.lang.String unitid;
	
	/**
	 * Each constant's value spells the matching field name exactly, so code that refers to
	 * attributes by name can use them. Renaming a field means changing its constant too, or a
	 * name-based lookup no longer matches.
	 */
	public static final String ROUND = "round";
	public static final String PRJTYPECODE = "prjtypecode";
	public static final String BDEF20 = "bdef20";
	public static final String EXECNASTNUM = "execnastnum";
	public static final String CASTUNITID = "castunitid";
	public static final String NASTNUM = "nastnum";
	public static final String BDEF3 = "bdef3";
	public static final String PRJNAME = "prjname";
	public static final String SIZING = "sizing";
	public static final String BDEF19 = "bdef19";
	public static final String COLOR = "color";
	public static final String BDEF1 = "bdef1";
	public static final String BDEF8 = "bdef8";
	public static final String BDEF18 = "bdef18";
	public static final String EXECNUM = "execnum";
	public static final String NPRICE = "nprice";
	public static final String BDEF10 = "bdef10";
	public static final String BDEF16 = "bdef16";
	public static final String BDEF11 = "bdef11";
	public static final String ALLOY = "alloy";
	public static final String MODEL = "model";
	public static final String PRJCODE = "prjcode";
	public static final String BDEF4 = "bdef4";
	public static final String NMNY = "nmny";
	public static final String CMATERIALCODE = "cmaterialcode";
	public static final String BDEF17 = "bdef17";
	public static final String HEIGHT = "height";
	public static final String PK_ORDER_ISSUE = "pk_order_issue";
	public static final String BDEF14 = "bdef14";
	public static final String CONF = "conf";
	public static final String PRJTYPENAME = "prjtypename";
	public static final String TAXMNY = "taxmny";
	public static final String BDEF15 = "bdef15";
	public static final String WEIGHT = "weight";
	public static final String NUM = "num";
	public static final String TAXPRICE = "taxprice";
	public static final String SPEC = "spec";
	public static final String STANDARD = "standard";
	public static final String UNITID = "unitid";
	public static final String PK_ORDER = "pk_order";
	public static final String BDEF9 = "bdef9";
	public static final String TAX = "tax";
	public static final String CMATERIALNAME = "cmaterialname";
	public static final String BDEF5 = "bdef5";
	public static final String BDEF7 = "bdef7";
	public static final String BDEF6 = "bdef6";
	public static final String WIDTH = "width";
	public static final String VBATCHCODE = "vbatchcode";
	public static final String BDEF2 = "bdef2";
	public static final String BDEF13 = "bdef13";
	public static final String BDEF12 = "bdef12";

	/**
	 * 舍位规则
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getRound() {
		// Getters return the stored field directly, which is null for any field never set.
		return round;
	}

	/**
	 * 舍位规则
	 * */
	public void setRound(java.lang.String newRound) {
		// Setters here assign the value as given, with no null check, range check or rounding, so
		// null clears the field and any text is accepted.
		this.round = newRound;
	}

	public java.lang.String getPrjtypecode() {
		return prjtypecode;
	}

	public void setPrjtypecode(java.lang.String newPrjtypecode) {
		this.prjtypecode = newPrjtypecode;
	}

	public java.lang.String getBdef20() {
		return bdef20;
	}

	public void setBdef20(java.lang.String newBdef20) {
		this.bdef20 = newBdef20;
	}

	/**
	 * 辅计量执行数量
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getExecnastnum() {
		return execnastnum;
	}

	/**
	 * 辅计量执行数量
	 * */
	public void setExecnastnum(nc.vo.pub.lang.UFDouble newExecnastnum) {
		this.execnastnum = newExecnastnum;
	}

	public java.lang.String getCastunitid() {
		return castunitid;
	}

	public void setCastunitid(java.lang.String newCastunitid) {
		this.castunitid = newCastunitid;
	}

	/**
	 * 辅计量数量
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getNastnum() {
		return nastnum;
	}

	/**
	 * 辅计量数量
	 * */
	public void setNastnum(nc.vo.pub.lang.UFDouble newNastnum) {
		this.nastnum = newNastnum;
	}

	/**
	 * 投料单位
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getUnitid() {
		return unitid;
	}

	/**
	 * 投料单位
	 * */
	public void setUnitid(java.lang.String newUnitid) {
		this.unitid = newUnitid;
	}

	/**
	 * 执行数量
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getExecnum() {
		return execnum;
	}

	/**
	 * 执行数量
	 * */
	public void setExecnum(nc.vo.pub.lang.UFDouble newExecnum) {
		this.execnum = newExecnum;
	}

	/**
	 * 批号
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getVbatchcode() {
		return vbatchcode;
	}

	/**
	 * 批号
	 * */
	public void setVbatchcode(java.lang.String newVbatchcode) {
		this.vbatchcode = newVbatchcode;
	}

	public java.lang.String getBdef18() {
		return bdef18;
	}

	public void setBdef18(java.lang.String newBdef18) {
		this.bdef18 = newBdef18;
	}

	public java.lang.String getBdef17() {
		return bdef17;
	}

	public void setBdef17(java.lang.String newBdef17) {
		this.bdef17 = newBdef17;
	}

	public java.lang.String getBdef15() {
		return bdef15;
	}

	public void setBdef15(java.lang.String newBdef15) {
		this.bdef15 = newBdef15;
	}

	public java.lang.String getBdef14() {
		return bdef14;
	}

	public void setBdef14(java.lang.String newBdef14) {
		this.bdef14 = newBdef14;
	}

	public java.lang.String getBdef13() {
		return bdef13;
	}

	public void setBdef13(java.lang.String newBdef13) {
		this.bdef13 = newBdef13;
	}

	public java.lang.String getBdef12() {
		return bdef12;
	}

	public void setBdef12(java.lang.String newBdef12) {
		this.bdef12 = newBdef12;
	}

	/**
	 * 规格
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getSpec() {
		return spec;
	}

	/**
	 * 规格
	 * */
	public void setSpec(java.lang.String newSpec) {
		this.spec = newSpec;
	}

	public java.lang.String getBdef19() {
		return bdef19;
	}

	public void setBdef19(java.lang.String newBdef19) {
		this.bdef19 = newBdef19;
	}

	public java.lang.String getBdef6() {
		return bdef6;
	}

	public void setBdef6(java.lang.String newBdef6) {
		this.bdef6 = newBdef6;
	}
	
	/**
	 * DR标识
	 * 
	 * @return java.lang.Integer
	 */
	public java.lang.Integer getDr() {
		return dr;
	}
	/**
	 * DR标识
	 * */
	public void setDr(java.lang.Integer newDr) {
		this.dr = newDr;
	}

	public java.lang.String getBdef5() {
		return bdef5;
	}

	public void setBdef5(java.lang.String newBdef5) {
		this.bdef5 = newBdef5;
	}

	public java.lang.String getBdef4() {
		return bdef4;
	}

	public void setBdef4(java.lang.String newBdef4) {
		this.bdef4 = newBdef4;
	}

	public java.lang.String getBdef16() {
		return bdef16;
	}

	public void setBdef16(java.lang.String newBdef16) {
		this.bdef16 = newBdef16;
	}

	/**
	 * 数量
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getNum() {
		return num;
	}

	/**
	 * 数量
	 * */
	public void setNum(nc.vo.pub.lang.UFDouble newNum) {
		this.num = newNum;
	}

	/**
	 * 折本单价
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getNprice() {
		return nprice;
	}

	/**
	 * 折本单价
	 * */
	public void setNprice(nc.vo.pub.lang.UFDouble newNprice) {
		this.nprice = newNprice;
	}

	public java.lang.String getBdef3() {
		return bdef3;
	}

	public void setBdef3(java.lang.String newBdef3) {
		this.bdef3 = newBdef3;
	}

	/**
	 * 本币金额
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getNmny() {
		return nmny;
	}

	/**
	 * 本币金额
	 * */
	public void setNmny(nc.vo.pub.lang.UFDouble newNmny) {
		this.nmny = newNmny;
	}

	/**
	 * 项目名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPrjname() {
		return prjname;
	}

	/**
	 * 项目名称
	 * */
	public void setPrjname(java.lang.String newPrjname) {
		this.prjname = newPrjname;
	}

	/**
	 * 物料编码
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getCmaterialcode() {
		return cmaterialcode;
	}

	/**
	 * 物料编码
	 * */
	public void setCmaterialcode(java.lang.String newCmaterialcode) {
		this.cmaterialcode = newCmaterialcode;
	}

	public java.lang.String getBdef10() {
		return bdef10;
	}

	public void setBdef10(java.lang.String newBdef10) {
		this.bdef10 = newBdef10;
	}

	public java.lang.String getBdef11() {
		return bdef11;
	}

	public void setBdef11(java.lang.String newBdef11) {
		this.bdef11 = newBdef11;
	}

	public java.lang.String getBdef8() {
		return bdef8;
	}

	public void setBdef8(java.lang.String newBdef8) {
		this.bdef8 = newBdef8;
	}

	/**
	 * 颜色
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getColor() {
		return color;
	}

	/**
	 * 颜色
	 * */
	public void setColor(java.lang.String newColor) {
		this.color = newColor;
	}

	public java.lang.String getBdef9() {
		return bdef9;
	}

	public void setBdef9(java.lang.String newBdef9) {
		this.bdef9 = newBdef9;
	}

	/**
	 * 含税单价
	 * 
	 * @return nc.vo.pub.lang.UFDouble
	 */
	public nc.vo.pub.lang.UFDouble getTaxprice() {
		return taxprice;
	}

	/**
	 * 含税单价
	 * */
	public void setTaxprice(nc.vo.pub.lang.UFDouble newTaxprice) {
		this.taxprice = newTaxprice;
	}

	public java.lang.String getBdef7() {
		return bdef7;
	}

	public void setBdef7(java.lang.String newBdef7) {
		this.bdef7 = newBdef7;
	}

	public nc.vo.pub.lang.UFDouble getTax() {
		return tax;
	}

	public void setTax(nc.vo.pub.lang.UFDouble newTax) {
		this.tax = newTax;
	}

	public nc.vo.pub.lang.UFDouble getTaxmny() {
		return taxmny;
	}

	public void setTaxmny(nc.vo.pub.lang.UFDouble newTaxmny) {
		this.taxmny = newTaxmny;
	}

	/**
	 * 规格
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getSizing() {
		return sizing;
	}

	/**
	 * 规格
	 * */
	public void setSizing(java.lang.String newSizing) {
		// sizing carries the same label as spec but is a separate field; setting one leaves the
		// other unchanged.
		this.sizing = newSizing;
	}

	public java.lang.String getBdef1() {
		return bdef1;
	}

	public void setBdef1(java.lang.String newBdef1) {
		this.bdef1 = newBdef1;
	}

	public java.lang.String getBdef2() {
		return bdef2;
	}

	public void setBdef2(java.lang.String newBdef2) {
		this.bdef2 = newBdef2;
	}

	public java.lang.String getWidth() {
		return width;
	}

	public void setWidth(java.lang.String newWidth) {
		this.width = newWidth;
	}

	/**
	 * 物料名称
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getCmaterialname() {
		return cmaterialname;
	}

	/**
	 * 物料名称
	 * */
	public void setCmaterialname(java.lang.String newCmaterialname) {
		this.cmaterialname = newCmaterialname;
	}

	/**
	 * 型号
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getModel() {
		return model;
	}

	/**
	 * 型号
	 * */
	public void setModel(java.lang.String newModel) {
		this.model = newModel;
	}

	public java.lang.String getHeight() {
		return height;
	}

	public void setHeight(java.lang.String newHeight) {
		this.height = newHeight;
	}

	/**
	 * 配置需求描述
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getConf() {
		return conf;
	}

	/**
	 * 配置需求描述
	 * */
	public void setConf(java.lang.String newConf) {
		this.conf = newConf;
	}

	public java.lang.String getStandard() {
		return standard;
	}

	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}

	public void setTs(nc.vo.pub.lang.UFDateTime ts) {
		// The parameter has the same name as the field, so the this prefix is what makes the
		// assignment reach the field. Without it the line would only reassign the parameter.
		this.ts = ts;
	}

	public void setStandard(java.lang.String newStandard) {
		this.standard = newStandard;
	}

	public java.lang.String getPk_order() {
		return pk_order;
	}

	public void setPk_order(java.lang.String pk_order) {
		// As in setTs, the this prefix is needed because the parameter shadows the field.
		this.pk_order = pk_order;
	}

	public java.lang.String getPk_order_issue() {
		return pk_order_issue;
	}

	public void setPk_order_issue(java.lang.String pk_order_issue) {
		this.pk_order_issue = pk_order_issue;
	}

	public java.lang.String getPrjtypename() {
		return prjtypename;
	}

	public void setPrjtypename(java.lang.String newPrjtypename) {
		this.prjtypename = newPrjtypename;
	}

	public java.lang.String getWeight() {
		return weight;
	}

	public void setWeight(java.lang.String newWeight) {
		this.weight = newWeight;
	}

	public java.lang.String getAlloy() {
		return alloy;
	}

	public void setAlloy(java.lang.String newAlloy) {
		this.alloy = newAlloy;
	}

	public java.lang.String getPrjcode() {
		return prjcode;
	}

	public void setPrjcode(java.lang.String newPrjcode) {
		this.prjcode = newPrjcode;
	}

	/**
	 * 返回对象标识
	 * 
	 * @return String
	 */
	public String getPKFieldName() {
		// Returns a literal rather than the PK_ORDER_ISSUE constant, so both strings and the field
		// name must be kept in step by hand.
		return "pk_order_issue";
	}

	/**
	 * 返回表名
	 * 
	 * @return String
	 */
	public String getTableName() {
		// The table name is fixed: every instance reports mmpac_order_issue whatever its field
		// values.
		return "mmpac_order_issue";
	}

	/**
	 * 返回父表主键名
	 * 
	 * @return String
	 */
	@Override
	public String getParentPKFieldName() {
		// Names the pk_order field, which holds the header's key. OrderMainVO.getPKFieldName
		// returns the same name, so a row and its header share that value.
		return "pk_order";
	}
}
