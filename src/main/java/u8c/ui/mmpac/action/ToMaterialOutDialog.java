/*
 * Shows the issue rows of a production order aggregate in a bill card grid and, on confirmation,
 * turns the ticked rows into a single material-out bill. Construction loads the grid template,
 * wires the two buttons and the edit listener, then fills the grid body with the aggregate's
 * OrderIssueVO children. On confirm, actionPerformed first checks every ticked row against its
 * remaining order quantity, then builds one GeneralBillVO with a header and one item per ticked
 * row. It saves that bill through IMaterialOutMaintainAPI and then sends each issue row's new
 * cumulative executed quantity to IOrderTotalInfo. The aggregate kept from construction supplies
 * the header data used at save time.
 */
package u8c.ui.mmpac.action;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import nc.bs.framework.common.NCLocator;
import nc.hr.utils.PubEnv;
import nc.ui.pub.ClientEnvironment;
import nc.ui.pub.beans.MessageDialog;
import nc.ui.pub.beans.UIButton;
import nc.ui.pub.beans.UIDialog;
import nc.ui.pub.beans.UIPanel;
import nc.ui.pub.beans.UISplitPane;
import nc.ui.pub.bill.BillCardPanel;
import nc.ui.pub.bill.BillEditEvent;
import nc.ui.pub.bill.BillEditListener;
import nc.vo.bd.invdoc.InvbasdocVO;
import nc.vo.bd.invdoc.InvmandocVO;
import nc.vo.hr.tools.pub.HRAggVO;
import nc.vo.ic.pub.bill.GeneralBillHeaderVO;
import nc.vo.ic.pub.bill.GeneralBillItemVO;
import nc.vo.ic.pub.bill.GeneralBillVO;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.lang.UFBoolean;
import nc.vo.pub.lang.UFDate;
import nc.vo.pub.lang.UFDouble;

import u8c.bs.servlet.service.GetBaseDAOUtil;
import u8c.itf.mmpac.mmpac.IOrderTotalInfo;
import u8c.pubitf.ic.out.IMaterialOutMaintainAPI;
import u8c.vo.OrderIssueVO;
import u8c.vo.OrderMainVO;

public class ToMaterialOutDialog extends UIDialog
  implements ActionListener, BillEditListener
{
  private static final long serialVersionUID = -2605551888165671265L;
  private UISplitPane mainpanel = null;

  private BillCardPanel jlcardPanel = null;

  private UIPanel jlbtnpanel = null;

  private UIButton saveCardBtn = null;

  private UIButton cancelBtn = null;

  /**
   * Supplies the current user and corporation keys that select the grid template.
   */
  private ClientEnvironment ce = ClientEnvironment.getInstance();

  /**
   * Kept from construction so the save path can read the order header; its parent must be an
   * OrderMainVO or the cast at save time fails.
   */
  private HRAggVO aggvo;

  /**
   * Both services are looked up as field initialisers, so they are resolved before the constructor
   * body calls initialize.
   */
  IMaterialOutMaintainAPI imaterapi = (IMaterialOutMaintainAPI)NCLocator.getInstance().lookup(IMaterialOutMaintainAPI.class.getName());
  IOrderTotalInfo iorder = (IOrderTotalInfo)NCLocator.getInstance().lookup(IOrderTotalInfo.class);

  public ToMaterialOutDialog(HRAggVO aggvo)
  {
    initialize(aggvo);
  }

  /**
   * The content pane is built first so the lazy getters create the grid and buttons that
   * addListenerEvent then wires; the grid body is filled last, once the template is loaded.
   */
  public void initialize(HRAggVO aggvo)
  {
    Dimension dimension = Toolkit.getDefaultToolkit().getScreenSize();
    setName("clc");
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    setTitle("生产总订单-领料");
    setSize(1000, 360);
    // Centres on fixed offsets rather than on the dialog size: on a 1920x1080 screen this gives
    // (685, 390).
    setLocation((dimension.width - 550) / 2, (dimension.height - 300) / 2);
    setContentPane(getMainPanel());

    addListenerEvent();

    this.aggvo = aggvo;
    OrderIssueVO[] issueArrays = getIssueVOs(aggvo);
    getJlcardPanel().getBillModel().setBodyDataVO(issueArrays);
  }

  /**
   * Keeps only the OrderIssueVO children, in their original order; other child types are dropped,
   * and with no matching children an empty array is returned and the grid body is empty.
   */
  private OrderIssueVO[] getIssueVOs(HRAggVO aggvo)
  {
    CircularlyAccessibleValueObject[] vos = aggvo.getAllChildrenVO();
    List issuevos = new ArrayList();
    for (CircularlyAccessibleValueObject vo: vos) {
      if ((vo instanceof OrderIssueVO)) {
        issuevos.add((OrderIssueVO)vo);
      }
    }
    // The raw list is copied element by element into a typed array, because setBodyDataVO is given
    // an OrderIssueVO array.
    Object[] objArrays = issuevos.toArray();
    OrderIssueVO[] issueArrays = new OrderIssueVO[objArrays.length];
    for (int i = 0; i < objArrays.length; i++) {
      issueArrays[i] = ((OrderIssueVO)objArrays[i]);
    }

    return issueArrays;
  }

  private void addListenerEvent()
  {
    getSaveCardBtn().addActionListener(this);
    getCancelBtn().addActionListener(this);
    getJlcardPanel().addEditListener(this);
  }

  /**
   * Lazily builds a split pane with the grid on top and the buttons below, with the divider 200
   * pixels down the 360-pixel dialog.
   */
  public UISplitPane getMainPanel()
  {
    if (this.mainpanel == null) {
      this.mainpanel = new UISplitPane();
      this.mainpanel.setOrientation(UISplitPane.VERTICAL_SPLIT);
      this.mainpanel.setTopComponent(getJlcardPanel());

      this.mainpanel.setBottomComponent(getJlbtnpanel());

      this.mainpanel.setDividerLocation(200);
      this.mainpanel.setOneTouchExpandable(true);
      this.mainpanel.setDividerSize(8);
    }

    return this.mainpanel;
  }

  public UIPanel getJlbtnpanel()
  {
    if (this.jlbtnpanel == null) {
      this.jlbtnpanel = new UIPanel();
      this.jlbtnpanel.setName("jlbtnpanel");
      this.jlbtnpanel.add(getSaveCardBtn());
      this.jlbtnpanel.add(getCancelBtn());
    }
    return this.jlbtnpanel;
  }

  public UIButton getSaveCardBtn()
  {
    if (this.saveCardBtn == null) {
      this.saveCardBtn = new UIButton();
      this.saveCardBtn.setBounds(530, 210, 20, 20);

      this.saveCardBtn.setName("saveCardBtn");
      this.saveCardBtn.setText("确定");
    }
    return this.saveCardBtn;
  }

  public UIButton getCancelBtn()
  {
    if (this.cancelBtn == null) {
      this.cancelBtn = new UIButton();
      this.cancelBtn.setBounds(530, 210, 75, 20);

      this.cancelBtn.setName("cancelBtn");
      this.cancelBtn.setText("取消");
    }
    return this.cancelBtn;
  }

  /**
   * The columns come from the loaded template, and actionPerformed reads cells by position (0, 1,
   * 2, 6, 7, 11 to 14, 21, 24, 26, 29, 51), so the template's column order must match those
   * indexes.
   */
  private BillCardPanel getJlcardPanel() {
    if (this.jlcardPanel == null)
    {
      this.jlcardPanel = new BillCardPanel();
      this.jlcardPanel.setName("jlcardPanel");
      this.jlcardPanel.loadTemplet("QS411", null, this.ce.getUser().getPrimaryKey(), this.ce.getCorporation().getPrimaryKey());
    }
    return this.jlcardPanel;
  }

  /**
   * Edits get no response here; quantities are checked only when the confirm button is pressed.
   */
  public void afterEdit(BillEditEvent event)
  {
  }

  public void bodyRowChange(BillEditEvent event)
  {
  }

  /**
   * Handles both buttons; the confirm path leaves the dialog open while no bill is saved and closes
   * it once one is, and cancel closes it.
   */
  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == getSaveCardBtn()) {
      // Each inner vector is one grid row whose cells are indexed by template column.
      Vector<Vector<Object>> vectors = getJlcardPanel().getBillModel().getDataVector();
      StringBuffer errmsg = new StringBuffer();
      try {
        int execsize = 0;
        for (int i = 0; i < vectors.size(); i++) {
          Vector<Object> vector = vectors.get(i);

          // A row counts as ticked only when column 0 is non-null and its text is exactly "Y".
          if ((vector.get(0) != null) && ("Y".equals(vector.get(0).toString())))
          {
            // A ticked row with no quantity to execute is reported and not counted in execsize.
            if (vector.get(1) == null) {
              errmsg.append("第" + (i + 1) + "行本次执行数量为空！");
            }
            else {
              execsize++;
              UFDouble execnum = new UFDouble(vector.get(1).toString());
              UFDouble nnum = vector.get(21) == null ? new UFDouble(0) : new UFDouble(vector.get(21).toString());
              // Remaining = ordered (column 21) minus already used (column 29, zero when empty).
              // With 100 ordered and 30 used, 70 passes and 80 is rejected, since only a quantity
              // strictly greater than the remaining one fails.
              UFDouble usednum = vector.get(29) == null ? new UFDouble(0) : new UFDouble(vector.get(29).toString());
              if (execnum.compareTo(nnum.sub(usednum)) > 0) {
                errmsg.append("第" + (i + 1) + "行本次执行数量超过订单剩余数量！");
              }
            }
          }
        }
        // Messages from all rows are gathered and shown together; if there are any, nothing is
        // saved.
        if (!errmsg.toString().equals("")) {
          MessageDialog.showErrorDlg(this.mainpanel, "错误", errmsg.toString());
          return;
        }
        // execsize sizes the item array below; it equals the number of rows the second loop fills,
        // because both loops use the same tick test and rows without a quantity have already
        // stopped the save.
        if (execsize == 0) {
          MessageDialog.showHintDlg(this.mainpanel, "提示", "请勾选要生成材料出库的数据");
          return;
        }

        OrderMainVO headvo = (OrderMainVO)this.aggvo.getParentVO();
        String pk_corp = headvo.getPk_corp();
        UFDate dbilldate = headvo.getDbilldate();
        String pk_order = headvo.getPk_order();

        // All ticked rows go into one bill with one shared header.
        GeneralBillVO[] aggvos = new GeneralBillVO[1];
        GeneralBillVO aggvo = new GeneralBillVO();
        GeneralBillHeaderVO icheadvo = new GeneralBillHeaderVO();
        icheadvo.setPk_corp(pk_corp);
        icheadvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));
        icheadvo.setDbilldate(dbilldate);
        icheadvo.setCoperatorid(PubEnv.getPk_user());
        icheadvo.setCwarehouseid("1001V5100000000003GB");
        icheadvo.setBoutretflag(UFBoolean.FALSE);
        icheadvo.setBsalecooppur(UFBoolean.FALSE);
        icheadvo.setVnote("来源生产总订单");
        icheadvo.setCbilltypecode("4D");
        aggvo.setParentVO(icheadvo);
        GeneralBillItemVO[] itemvos = new GeneralBillItemVO[execsize];
        Map<String, UFDouble> updatemap = new HashMap();
        // k counts the items built so far and is separate from the grid row index j.
        int k = 0;
        for (int j = 0; j < vectors.size(); j++) {
          Vector<Object> vector = vectors.get(j);

          if ((vector.get(0) != null) && ("Y".equals(vector.get(0).toString())))
          {
            GeneralBillItemVO itemvo = new GeneralBillItemVO();
            // Values already holding a primary key are used as is; codes are resolved to keys
            String cmaterialcode = vector.get(7).toString();
            String pk_invbasdoc = "";
            if (cmaterialcode.startsWith("0001")) {
              pk_invbasdoc = cmaterialcode;
            }
            else {
              InvbasdocVO invbasvo = GetBaseDAOUtil.getInvVO(cmaterialcode);
              pk_invbasdoc = invbasvo.getPrimaryKey();
            }
            String prjcode = vector.get(2) == null ? "" : vector.get(2).toString();
            String cprojectid = "";
            if (prjcode.startsWith("1001"))
              cprojectid = prjcode;
            else {
              cprojectid = GetBaseDAOUtil.getprojectid(prjcode);
            }

            // The managed inventory record is looked up by the base key resolved just above.
            InvmandocVO invmanvo = GetBaseDAOUtil.getInvmanVO(pk_invbasdoc);
            String pk_invmandoc = invmanvo.getPrimaryKey();
            itemvo.setBbarcodeclose(UFBoolean.FALSE);
            itemvo.setBreturnprofit(UFBoolean.FALSE);
            itemvo.setBsafeprice(UFBoolean.FALSE);
            itemvo.setBsourcelargess(UFBoolean.FALSE);
            itemvo.setBtou8rm(UFBoolean.FALSE);
            itemvo.setBtransasset(UFBoolean.FALSE);
            itemvo.setBzgflag(UFBoolean.FALSE);
            itemvo.setCbodybilltypecode("4D");
            itemvo.setCbodywarehouseid("1001V5100000000003GB");
            itemvo.setCfirstbillhid(pk_order);
            // Column 51 identifies the issue row; it is used as both the first and source body id
            // and as the key in updatemap.
            itemvo.setCfirstbillbid(vector.get(51).toString());
            itemvo.setCfirsttype("55A2");
            itemvo.setCinvbasid(pk_invbasdoc);
            itemvo.setCinventoryid(pk_invmandoc);
            icheadvo.setCinventoryid(pk_invmandoc);
            itemvo.setCprojectid(cprojectid);
            // Row numbers go up in steps of ten: the first item gets "10" and the third gets "30".
            itemvo.setCrowno(Integer.toString((k + 1) * 10));
            itemvo.setCsourcebillhid(pk_order);
            itemvo.setCsourcebillbid(vector.get(51).toString());
            itemvo.setCsourcetype("55A2");
            itemvo.setDbizdate(dbilldate);
            itemvo.setFassertcardflag(UFBoolean.FALSE);
            itemvo.setFchecked(0);
            itemvo.setFlargess(UFBoolean.FALSE);
            itemvo.setIsok(UFBoolean.FALSE);
            itemvo.setNbarcodenum(new UFDouble(0));
            itemvo.setNoutnum(new UFDouble(vector.get(1) == null ? "0" : vector.get(1).toString()));
            itemvo.setNprice(new UFDouble(vector.get(26) == null ? "0" : vector.get(26).toString()));
            // Amount is quantity times price, for example 5 × 12.5 = 62.5; an empty price cell
            // makes the price zero.
            itemvo.setNmny(itemvo.getNoutnum().multiply(itemvo.getNprice()));
            itemvo.setNshouldoutnum(new UFDouble(vector.get(1) == null ? "0" : vector.get(1).toString()));
            itemvo.setAttributeValue("processcost", new UFDouble(vector.get(24) == null ? "0" : vector.get(24).toString()));
            itemvo.setPk_calbody(GetBaseDAOUtil.getcalpk(pk_corp));
            itemvo.setVbatchcode(vector.get(6) == null ? "" : vector.get(6).toString());
            itemvo.setVfirstbillcode(headvo.getVbillno());
            itemvo.setVfree1(vector.get(11) == null ? null : vector.get(11).toString());
            itemvo.setVfree2(vector.get(13) == null ? null : vector.get(13).toString());
            itemvo.setVfree3(vector.get(12) == null ? null : vector.get(12).toString());
            itemvo.setVfree4(vector.get(14) == null ? null : vector.get(14).toString());
            itemvo.setVsourcebillcode(headvo.getVbillno());
            // New cumulative executed quantity = previously used (column 29) + this run's
            // quantity, for example 30 + 40 = 70. If two rows share a column 51 value, the later
            // one overwrites the earlier in the map.
            UFDouble updatenum = new UFDouble(vector.get(29) == null ? "0" : vector.get(29).toString()).add(new UFDouble(vector.get(1) == null ? "0" : vector.get(1).toString()));
            updatemap.put(vector.get(51).toString(), updatenum);
            itemvos[k] = itemvo;
            k++;
          }
        } 

        aggvo.setChildrenVO(itemvos);
        aggvos[0] = aggvo;

        // The insert runs before the quantity update, so an exception here leaves the issue rows'
        // executed quantities unchanged. Once the bill is saved the dialog closes, so its
        // unchanged rows cannot make a second bill.
        GeneralBillVO[] res = this.imaterapi.insertMaterialOuts(aggvos);
        GeneralBillVO resvo = res[0];
        closeCancel();
        // An update that reports failure is shown as an error.
        if (this.iorder.UpdateIssueExecNum(updatemap)) {
          MessageDialog.showHintDlg(this.mainpanel, "成功", "材料出库单" + resvo.getVBillCode() + "新增成功");
        } else {
          MessageDialog.showErrorDlg(this.mainpanel, "错误", "材料出库单" + resvo.getVBillCode() + "已生成，订单累计领料数量更新失败");
        }
      } catch (Exception e1) {
        MessageDialog.showErrorDlg(this.mainpanel, "错误", e1.getMessage());
        return;
      }
    }
    // Cancel is checked separately from confirm and closes the dialog through closeCancel.
    if (e.getSource() == getCancelBtn())

      closeCancel();
  }
}
