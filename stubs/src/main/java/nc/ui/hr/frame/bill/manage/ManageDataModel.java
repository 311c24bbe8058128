/*
 * Stand-in for the host platform's data model of a bill-managing node: a BillDataModel that names
 * the bill template (code, business type) of its card and list.
 */
package nc.ui.hr.frame.bill.manage;

import nc.ui.hr.frame.model.BillDataModel;

public abstract class ManageDataModel extends BillDataModel {

    public abstract String getBillTempletCode();

    public abstract String getBillTempletBusiType();
}
