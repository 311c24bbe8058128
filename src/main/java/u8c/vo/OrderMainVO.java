/*
 * Holds the header of a production order: bill number, bill date, status, business type, project,
 * planning department, the people who proposed, approved and last modified it, a company key and
 * twenty free-form def slots. Each field sits behind a getter and setter that store and return it
 * with no checks. The overrides at the end name the table mmpac_order_main and the key field
 * pk_order, and report no parent key. Detail rows in OrderIssueVO name pk_order as their parent
 * key field. Instances share no state and need no particular call order.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;

/**
 *@description：生产订单VO
*/
public class OrderMainVO extends SuperVO{
	/**
	 * 主表中字段
	 */
	
	private nc.vo.pub.lang.UFDateTime ts;
	/**
	 * The header key. OrderIssueVO names a field of the same name as its parent key, so the two
	 * names must stay identical.
	 */
	private String pk_order;
	/**
	 * dbilldate is a UFDate while modifydate is a UFDateTime, so the bill date carries no time of
	 * day and the two setters take different types.
	 */
	private nc.vo.pub.lang.UFDate dbilldate;
	/**
	 * def1 to def20 are String slots with no meaning given in this class; only their names matter
	 * to the accessors and constants.
	 */
	private java.lang.String def18;
	private java.lang.String def19;
	private java.lang.String def20;
	private java.lang.String workmanid;
	private java.lang.String pk_approver;
	/**
	 * A boxed Integer that is null until set, so comparing it with an int needs a null check, or
	 * unboxing throws NullPointerException.
	 */
	private java.lang.Integer dr;
	private nc.vo.pub.lang.UFDateTime modifydate;
	private java.lang.String def10;
	private java.lang.String def11;
	private java.lang.String def12;
	private java.lang.String pk_corp;
	private java.lang.String def13;
	private java.lang.String def14;
	private java.lang.String pk_modifier;
	private java.lang.String def5;
	private java.lang.String def15;
	private java.lang.String vnote;
	private java.lang.String def16;
	private java.lang.String def17;
	private java.lang.String vbillno;
	private java.lang.String projectid;
	private java.lang.String plandeptid;
	private java.lang.String busitype;
	/**
	 * Also a boxed Integer; the class defines no allowed values and accepts any number or null.
	 */
	private java.lang.Integer billstatus;
	private java.lang.String def6;
	private java.lang.String def7;
	private java.lang.String def8;
	private java.lang.String def9;
	private java.lang.String def4;
	private java.lang.String def1;
	private java.lang.String def2;
	private java.lang.String def3;
	/**
	 * pk_proposer, pk_approver and pk_modifier are plain Strings. Nothing here checks or fills
	 * them, so each stays null until a caller sets it.
	 */
	private java.lang.String pk_proposer;
	
	/**
	 * Each constant's value spells its field name exactly, and there is none for ts or dr.
	 * Renaming a field means changing its constant too.
	 */
	public static final String PK_PROPOSER = "pk_proposer";
	public static final String PK_APPROVER = "pk_approver";
	public static final String BUSITYPE = "busitype";
	public static final String DBILLDATE = "dbilldate";
	public static final String MODIFYDATE = "modifydate";
	public static final String DEF10 = "def10";
	public static final String DEF11 = "def11";
	public static final String DEF12 = "def12";
	public static final String PK_CORP = "pk_corp";
	public static final String DEF13 = "def13";
	public static final String DEF14 = "def14";
	public static final String DEF15 = "def15";
	public static final String VNOTE = "vnote";
	public static final String DEF16 = "def16";
	public static final String DEF17 = "def17";
	public static final String DEF18 = "def18";
	public static final String PROJECTID = "projectid";
	public static final String DEF19 = "def19";
	public static final String DEF3 = "def3";
	public static final String PLANDEPTID = "plandeptid";
	public static final String DEF4 = "def4";
	public static final String DEF1 = "def1";
	public static final String DEF2 = "def2";
	public static final String PK_ORDER = "pk_order";
	public static final String VBILLNO = "vbillno";
	public static final String PK_MODIFIER = "pk_modifier";
	public static final String DEF20 = "def20";
	public static final String WORKMANID = "workmanid";
	public static final String DEF9 = "def9";
	public static final String DEF7 = "def7";
	public static final String DEF8 = "def8";
	public static final String DEF5 = "def5";
	public static final String BILLSTATUS = "billstatus";
	public static final String DEF6 = "def6";

	/**
	 * 申请人
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPk_proposer() {
		return pk_proposer;
	}

	/**
	 * 申请人
	 * */
	public void setPk_proposer(java.lang.String newPk_proposer) {
		// Setters store the value as given with no validation, so passing null clears the field.
		this.pk_proposer = newPk_proposer;
	}
	/**
	 * 审批人
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPk_approver() {
		return pk_approver;
	}

	/**
	 * 审批人
	 * */
	public void setPk_approver(java.lang.String newPk_approver) {
		this.pk_approver = newPk_approver;
	}

	/**
	 * 业务类型
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getBusitype() {
		return busitype;
	}

	/**
	 * 业务类型
	 * */
	public void setBusitype(java.lang.String newBusitype) {
		this.busitype = newBusitype;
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
	
	/**
	 * 单据日期
	 * 
	 * @return nc.vo.pub.lang.UFDate
	 */
	public nc.vo.pub.lang.UFDate getDbilldate() {
		return dbilldate;
	}

	/**
	 * 单据日期
	 * */
	public void setDbilldate(nc.vo.pub.lang.UFDate newDbilldate) {
		this.dbilldate = newDbilldate;
	}

	/**
	 * 编辑日期
	 * 
	 * @return nc.vo.pub.lang.UFDateTime
	 */
	public nc.vo.pub.lang.UFDateTime getModifydate() {
		return modifydate;
	}

	/**
	 * 编辑日期
	 * */
	public void setModifydate(nc.vo.pub.lang.UFDateTime newModifydate) {
		this.modifydate = newModifydate;
	}

	public java.lang.String getDef10() {
		return def10;
	}

	public void setDef10(java.lang.String newDef10) {
		this.def10 = newDef10;
	}

	public java.lang.String getDef11() {
		return def11;
	}

	public void setDef11(java.lang.String newDef11) {
		this.def11 = newDef11;
	}

	public java.lang.String getDef12() {
		return def12;
	}

	public void setDef12(java.lang.String newDef12) {
		this.def12 = newDef12;
	}

	/**
	 * 法人实体
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPk_corp() {
		return pk_corp;
	}

	/**
	 * 法人实体
	 * */
	public void setPk_corp(java.lang.String newPk_corp) {
		this.pk_corp = newPk_corp;
	}

	public java.lang.String getDef13() {
		return def13;
	}

	public void setDef13(java.lang.String newDef13) {
		this.def13 = newDef13;
	}

	public java.lang.String getDef14() {
		return def14;
	}

	public void setDef14(java.lang.String newDef14) {
		this.def14 = newDef14;
	}

	public java.lang.String getDef15() {
		return def15;
	}

	public void setDef15(java.lang.String newDef15) {
		this.def15 = newDef15;
	}

	/**
	 * 备注
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getVnote() {
		return vnote;
	}

	/**
	 * 备注
	 * */
	public void setVnote(java.lang.String newVnote) {
		this.vnote = newVnote;
	}

	public java.lang.String getDef16() {
		return def16;
	}

	public void setDef16(java.lang.String newDef16) {
		this.def16 = newDef16;
	}

	public java.lang.String getDef17() {
		return def17;
	}

	public void setDef17(java.lang.String newDef17) {
		this.def17 = newDef17;
	}

	public java.lang.String getDef18() {
		return def18;
	}

	public void setDef18(java.lang.String newDef18) {
		this.def18 = newDef18;
	}
	
	/**
	 * 编号
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getVbillno() {
		return vbillno;
	}
	
	/**
	 * Sits between the vbillno getter and setter; the order of members has no effect.
	 */
	public java.lang.Integer getBillstatus() {
		return billstatus;
	}

	public void setBillstatus(java.lang.Integer newBillstatus) {
		this.billstatus = newBillstatus;
	}
	
	/**
	 * 编号
	 * */
	public void setVbillno(java.lang.String newVbillno) {
		// No uniqueness or format check happens here, so as far as this class is concerned two
		// headers can hold the same vbillno.
		this.vbillno = newVbillno;
	}

	/**
	 * 项目
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getProjectid() {
		return projectid;
	}

	/**
	 * 项目
	 * */
	public void setProjectid(java.lang.String newProjectid) {
		this.projectid = newProjectid;
	}

	public java.lang.String getDef19() {
		return def19;
	}

	public void setDef19(java.lang.String newDef19) {
		this.def19 = newDef19;
	}

	public java.lang.String getDef3() {
		return def3;
	}

	public void setDef3(java.lang.String newDef3) {
		this.def3 = newDef3;
	}

	/**
	 * 计划部门
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPlandeptid() {
		return plandeptid;
	}

	/**
	 * 计划部门
	 * */
	public void setPlandeptid(java.lang.String newPlandeptid) {
		this.plandeptid = newPlandeptid;
	}

	public java.lang.String getDef4() {
		return def4;
	}

	public void setDef4(java.lang.String newDef4) {
		this.def4 = newDef4;
	}

	public java.lang.String getDef1() {
		return def1;
	}

	public void setDef1(java.lang.String newDef1) {
		this.def1 = newDef1;
	}

	public java.lang.String getDef2() {
		return def2;
	}

	public void setDef2(java.lang.String newDef2) {
		this.def2 = newDef2;
	}

	public java.lang.String getPk_order() {
		return pk_order;
	}

	public void setPk_order(java.lang.String pk_order) {
		// The parameter shadows the field, so the this prefix is what makes the assignment reach
		// the field.
		this.pk_order = pk_order;
	}

	/**
	 * 编辑人
	 * 
	 * @return java.lang.String
	 */
	public java.lang.String getPk_modifier() {
		return pk_modifier;
	}

	/**
	 * 编辑人
	 * */
	public void setPk_modifier(java.lang.String newPk_modifier) {
		this.pk_modifier = newPk_modifier;
	}

	public java.lang.String getDef20() {
		return def20;
	}

	public void setDef20(java.lang.String newDef20) {
		this.def20 = newDef20;
	}

	public java.lang.String getWorkmanid() {
		return workmanid;
	}

	public void setWorkmanid(java.lang.String newWorkmanid) {
		this.workmanid = newWorkmanid;
	}

	public java.lang.String getDef9() {
		return def9;
	}

	public void setDef9(java.lang.String newDef9) {
		this.def9 = newDef9;
	}

	public java.lang.String getDef7() {
		return def7;
	}

	public void setDef7(java.lang.String newDef7) {
		this.def7 = newDef7;
	}

	public java.lang.String getDef8() {
		return def8;
	}

	public void setDef8(java.lang.String newDef8) {
		this.def8 = newDef8;
	}

	public java.lang.String getDef5() {
		return def5;
	}

	public void setDef5(java.lang.String newDef5) {
		this.def5 = newDef5;
	}

	public nc.vo.pub.lang.UFDateTime getTs() {
		return ts;
	}

	public void setTs(nc.vo.pub.lang.UFDateTime ts) {
		// The same shadowing as in setPk_order applies: without this, the field would stay
		// unchanged.
		this.ts = ts;
	}

	public java.lang.String getDef6() {
		return def6;
	}

	public void setDef6(java.lang.String newDef6) {
		this.def6 = newDef6;
	}

	/**
	 * 返回对象标识
	 * 
	 * @return String
	 */
	public String getPKFieldName() {
		// Returns a literal rather than the PK_ORDER constant, so the field name, the constant and
		// this string must be changed together.
		return "pk_order";
	}

	/**
	 * 返回表名
	 * 
	 * @return String
	 */
	public String getTableName() {
		// The table name is fixed and is the same for every instance.
		return "mmpac_order_main";
	}
	
	/**
	 * 返回父表主键名
	 * 
	 * @return String
	 */
	@Override
	public String getParentPKFieldName() {
		// Returns null because the header has no parent. Callers must treat null as no parent key
		// rather than use it as a field name.
		return null;
	}
}
