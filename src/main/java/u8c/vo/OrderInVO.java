/*
 * Holds one child line of an outsourced receipt as flat private fields with a getter and setter
 * each, plus a block of public constants that spell most field names for string-keyed access.
 * getParentPKFieldName ties each line to its parent through the pk_order value, while pk_order_in
 * is the line's own key in table mmpac_order_in. Quantities, prices, tax and amounts are UFDouble,
 * while dimensions, material descriptors and project data are plain strings. Setters only store
 * their argument, so totals such as nmny and taxmny are never computed here and stay consistent
 * only if the caller keeps them so.
 */
package u8c.vo;

import nc.vo.pub.SuperVO;
import nc.vo.pub.lang.UFDateTime;
import nc.vo.pub.lang.UFDouble;

/**
 * 
 * @description: 委外入库单-子
 *
 */
@SuppressWarnings("serial")
public class OrderInVO extends SuperVO {
    /**
     * Project type code and prjtypename are separate strings with no link kept between them;
     * setting one leaves the other untouched.
     */
    private String prjtypecode;//项目分类编码
    private String standard;//标准
    /**
     * num and nastnum are independent fields and the class converts nothing between them, so a
     * caller changing one quantity must set the other itself.
     */
    private UFDouble num;//数量	投入仓库的数量
    /**
     * Material name and cmaterialcode are stored here as strings, not resolved from pk_order by
     * this class, so they keep whatever values were set.
     */
    private String cmaterialname;//物料名称	从当前委外工单投入的物料的“物料名称”显示
    private String bdef20;//自定义项20
    private String conf;//配置
    /**
     * Executed totals, like execnastnum, are stored rather than accumulated; nothing here adds to
     * them, so each set call replaces the previous total.
     */
    private UFDouble execnum;//累计执行数量	数量累计执行数量换算率显示
    private Integer dr;//数据状态标志
    private String spec;//规格
    /**
     * Prices and tax are separate UFDouble fields and none is derived from another here, so
     * changing tax or a price leaves every amount as it was until the caller recomputes it.
     */
    private UFDouble nprice;//本位币单价	结算本位币单价显示
    private UFDouble taxprice;//无税成交价格	投入仓库物料无税成交价格
    private String model;//型号
    /**
     * Height, width, weight and the other size fields are strings, so they cannot be summed or
     * compared numerically without parsing first.
     */
    private String height;//高
    private String bdef19;//自定义项19
    private String bdef6;//自定义项6
    private String bdef18;//自定义项18
    private String bdef5;//自定义项5
    private String bdef17;//自定义项17
    private String bdef4;//自定义项4
    private String bdef16;//自定义项16
    private String bdef3;//自定义项3
    private String bdef9;//自定义项9
    private String bdef8;//自定义项8
    /**
     * Parent key; getParentPKFieldName returns this field's name, so a line whose pk_order is null
     * is not tied to any parent.
     */
    private String pk_order;//委外工单
    private String bdef7;//自定义项7
    private String bdef11;//自定义项11
    private String bdef10;//自定义项10
    private String weight;//重量
    private UFDouble tax;//税率
    /**
     * castunitid and unitid are separate unit ids; nothing here checks them against each other or
     * against the quantities.
     */
    private String castunitid;//单位
    private String bdef15;//自定义项15
    private String bdef14;//自定义项14
    private String bdef13;//自定义项13
    private String bdef12;//自定义项12
    private String prjtypename;//项目分类名称
    private UFDouble execnastnum;//累计执行数量(辅)	数量累计执行数量(辅)换算率显示
    private String bdef2;//自定义项2
    private String bdef1;//自定义项1
    private String sizing;//尺寸
    private String alloy;//材质
    private String color;//颜色
    private UFDouble nastnum;//数量(辅)	投入仓库的数量(辅)
    /**
     * Own key of the line; it must stay equal to the string from getPKFieldName and to
     * PK_ORDER_IN.
     */
    private String pk_order_in;//委外入库单
    private String prjcode;//项目编码
    /**
     * Stored as given; no relation to nmny and tax is enforced, so the caller sets it after
     * computing it.
     */
    private UFDouble taxmny;//价税合计
    private String cmaterialcode;//物料编码	从当前委外工单投入的物料的“物料编码”显示
    private String round;//圆钢
    private String prjname;//项目名称
    private String vbatchcode;//批号
    private String width;//宽
    /**
     * Worked example of the product rule: taxprice 12.5 and num 4 give nmny 50, but setNmny stores
     * whatever it receives and computes nothing.
     */
    private UFDouble nmny;//无税成交金额	根据“无税成交价”+“数量换算率”的乘积生成|根据“无税成交价”+“数量”的乘积生成
    private String unitid;//主单位
    /**
     * Its setter stores the given time unchanged; nothing in this class stamps the current time.
     */
    private UFDateTime ts;//时间戳
   
    /**
     * Each constant must equal its field name exactly; if a field is renamed and its constant is
     * not, string-keyed access by that constant no longer matches the field.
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
    public static final String PK_ORDER_IN = "pk_order_in";
    public static final String PRJCODE = "prjcode";
    public static final String TAXMNY = "taxmny";
    public static final String CMATERIALCODE = "cmaterialcode";
    public static final String ROUND = "round";
    public static final String PRJNAME = "prjname";
    public static final String VBATCHCODE = "vbatchcode";
    public static final String WIDTH = "width";
    public static final String NMNY = "nmny";
    public static final String UNITID = "unitid";
    

    
    /**
     * Getters return the stored object as is, null included, with no copy made; setters replace
     * the field with no check.
     */
    public String getPrjtypecode() { 	
        return prjtypecode;
    } 
    public void setPrjtypecode(String newPrjtypecode) { 	
    		prjtypecode = newPrjtypecode; 	
    }   		   
    public String getStandard() { 	
        return standard;
    } 
    public void setStandard(String newStandard) { 	
    		standard = newStandard; 	
    }   		   
    public UFDouble getNum() { 	
        return num;
    } 
    public void setNum(UFDouble newNum) { 	
    		num = newNum; 	
    }   		   
    public String getCmaterialname() { 	
        return cmaterialname;
    } 
    public void setCmaterialname(String newCmaterialname) { 	
    		cmaterialname = newCmaterialname; 	
    }   		   
    public String getBdef20() { 	
        return bdef20;
    } 
    public void setBdef20(String newBdef20) { 	
    		bdef20 = newBdef20; 	
    }   		   
    public String getConf() { 	
        return conf;
    } 
    public void setConf(String newConf) { 	
    		conf = newConf; 	
    }   		   
    public UFDouble getExecnum() { 	
        return execnum;
    } 
    public void setExecnum(UFDouble newExecnum) { 	
    		execnum = newExecnum; 	
    }   		   
    /**
     * Boxed Integer, so callers unboxing it must handle null; this class assigns no meaning to its
     * values.
     */
    public Integer getDr() { 	
        return dr;
    } 
    public void setDr(Integer newDr) { 	
    		dr = newDr; 	
    }   		   
    public String getSpec() { 	
        return spec;
    } 
    public void setSpec(String newSpec) { 	
    		spec = newSpec; 	
    }   		   
    public UFDouble getNprice() { 	
        return nprice;
    } 
    public void setNprice(UFDouble newNprice) { 	
    		nprice = newNprice; 	
    }   		   
    public UFDouble getTaxprice() { 	
        return taxprice;
    } 
    public void setTaxprice(UFDouble newTaxprice) { 	
    		taxprice = newTaxprice; 	
    }   		   
    public String getModel() { 	
        return model;
    } 
    public void setModel(String newModel) { 	
    		model = newModel; 	
    }   		   
    public String getHeight() { 	
        return height;
    } 
    public void setHeight(String newHeight) { 	
    		height = newHeight; 	
    }   		   
    public String getBdef19() { 	
        return bdef19;
    } 
    public void setBdef19(String newBdef19) { 	
    		bdef19 = newBdef19; 	
    }   		   
    public String getBdef6() { 	
        return bdef6;
    } 
    public void setBdef6(String newBdef6) { 	
    		bdef6 = newBdef6; 	
    }   		   
    public String getBdef18() { 	
        return bdef18;
    } 
    public void setBdef18(String newBdef18) { 	
    		bdef18 = newBdef18; 	
    }   		   
    public String getBdef5() { 	
        return bdef5;
    } 
    public void setBdef5(String newBdef5) { 	
    		bdef5 = newBdef5; 	
    }   		   
    public String getBdef17() { 	
        return bdef17;
    } 
    public void setBdef17(String newBdef17) { 	
    		bdef17 = newBdef17; 	
    }   		   
    public String getBdef4() { 	
        return bdef4;
    } 
    public void setBdef4(String newBdef4) { 	
    		bdef4 = newBdef4; 	
    }   		   
    public String getBdef16() { 	
        return bdef16;
    } 
    public void setBdef16(String newBdef16) { 	
    		bdef16 = newBdef16; 	
    }   		   
    public String getBdef3() { 	
        return bdef3;
    } 
    public void setBdef3(String newBdef3) { 	
    		bdef3 = newBdef3; 	
    }   		   
    public String getBdef9() { 	
        return bdef9;
    } 
    public void setBdef9(String newBdef9) { 	
    		bdef9 = newBdef9; 	
    }   		   
    public String getBdef8() { 	
        return bdef8;
    } 
    public void setBdef8(String newBdef8) { 	
    		bdef8 = newBdef8; 	
    }   		   
    public String getPk_order() { 	
        return pk_order;
    } 
    /**
     * Changing this value moves the line under another parent as far as the parent-key link goes;
     * the class keeps no record of the old parent.
     */
    public void setPk_order(String newPk_order) { 	
    		pk_order = newPk_order; 	
    }   		   
    public String getBdef7() { 	
        return bdef7;
    } 
    public void setBdef7(String newBdef7) { 	
    		bdef7 = newBdef7; 	
    }   		   
    public String getBdef11() { 	
        return bdef11;
    } 
    public void setBdef11(String newBdef11) { 	
    		bdef11 = newBdef11; 	
    }   		   
    public String getBdef10() { 	
        return bdef10;
    } 
    public void setBdef10(String newBdef10) { 	
    		bdef10 = newBdef10; 	
    }   		   
    public String getWeight() { 	
        return weight;
    } 
    public void setWeight(String newWeight) { 	
    		weight = newWeight; 	
    }   		   
    public UFDouble getTax() { 	
        return tax;
    } 
    public void setTax(UFDouble newTax) { 	
    		tax = newTax; 	
    }   		   
    public String getCastunitid() { 	
        return castunitid;
    } 
    public void setCastunitid(String newCastunitid) { 	
    		castunitid = newCastunitid; 	
    }   		   
    public String getBdef15() { 	
        return bdef15;
    } 
    public void setBdef15(String newBdef15) { 	
    		bdef15 = newBdef15; 	
    }   		   
    public String getBdef14() { 	
        return bdef14;
    } 
    public void setBdef14(String newBdef14) { 	
    		bdef14 = newBdef14; 	
    }   		   
    public String getBdef13() { 	
        return bdef13;
    } 
    public void setBdef13(String newBdef13) { 	
    		bdef13 = newBdef13; 	
    }   		   
    public String getBdef12() { 	
        return bdef12;
    } 
    public void setBdef12(String newBdef12) { 	
    		bdef12 = newBdef12; 	
    }   		   
    public String getPrjtypename() { 	
        return prjtypename;
    } 
    public void setPrjtypename(String newPrjtypename) { 	
    		prjtypename = newPrjtypename; 	
    }   		   
    public UFDouble getExecnastnum() { 	
        return execnastnum;
    } 
    public void setExecnastnum(UFDouble newExecnastnum) { 	
    		execnastnum = newExecnastnum; 	
    }   		   
    public String getBdef2() { 	
        return bdef2;
    } 
    public void setBdef2(String newBdef2) { 	
    		bdef2 = newBdef2; 	
    }   		   
    public String getBdef1() { 	
        return bdef1;
    } 
    public void setBdef1(String newBdef1) { 	
    		bdef1 = newBdef1; 	
    }   		   
    public String getSizing() { 	
        return sizing;
    } 
    public void setSizing(String newSizing) { 	
    		sizing = newSizing; 	
    }   		   
    public String getAlloy() { 	
        return alloy;
    } 
    public void setAlloy(String newAlloy) { 	
    		alloy = newAlloy; 	
    }   		   
    public String getColor() { 	
        return color;
    } 
    public void setColor(String newColor) { 	
    		color = newColor; 	
    }   		   
    public UFDouble getNastnum() { 	
        return nastnum;
    } 
    public void setNastnum(UFDouble newNastnum) { 	
    		nastnum = newNastnum; 	
    }   		   
    public String getPk_order_in() { 	
        return pk_order_in;
    } 
    public void setPk_order_in(String newPk_order_in) { 	
    		pk_order_in = newPk_order_in; 	
    }   		   
    public String getPrjcode() { 	
        return prjcode;
    } 
    public void setPrjcode(String newPrjcode) { 	
    		prjcode = newPrjcode; 	
    }   		   
    public UFDouble getTaxmny() { 	
        return taxmny;
    } 
    public void setTaxmny(UFDouble newTaxmny) { 	
    		taxmny = newTaxmny; 	
    }   		   
    public String getCmaterialcode() { 	
        return cmaterialcode;
    } 
    public void setCmaterialcode(String newCmaterialcode) { 	
    		cmaterialcode = newCmaterialcode; 	
    }   		   
    public String getRound() { 	
        return round;
    } 
    public void setRound(String newRound) { 	
    		round = newRound; 	
    }   		   
    public String getPrjname() { 	
        return prjname;
    } 
    public void setPrjname(String newPrjname) { 	
    		prjname = newPrjname; 	
    }   		   
    public String getVbatchcode() { 	
        return vbatchcode;
    } 
    public void setVbatchcode(String newVbatchcode) { 	
    		vbatchcode = newVbatchcode; 	
    }   		   
    public String getWidth() { 	
        return width;
    } 
    public void setWidth(String newWidth) { 	
    		width = newWidth; 	
    }   		   
    /**
     * Returns the stored amount, not num times taxprice; the two agree only if the caller set them
     * consistently.
     */
    public UFDouble getNmny() { 	
        return nmny;
    } 
    public void setNmny(UFDouble newNmny) { 	
    		nmny = newNmny; 	
    }   		   
    public String getUnitid() { 	
        return unitid;
    } 
    public void setUnitid(String newUnitid) { 	
    		unitid = newUnitid; 	
    }   		   
    public UFDateTime getTs() { 	
        return ts;
    } 
    public void setTs(UFDateTime newTs) { 	
    		ts = newTs; 	
    }   		   
    /**
     * Returning "pk_order" declares this a child record linked to its parent through that field;
     * it must stay equal to the field name and to PK_ORDER.
     */
    @Override
	public String getParentPKFieldName() {
		
		return "pk_order";
	}
    @Override
	public String getPKFieldName() {
		// Names pk_order_in as this line's own key, distinct from the parent key named above.
		return "pk_order_in";
	}
    @Override
	public String getTableName() {
		// Constant table name shared by every instance, whatever its parent or key values.
		return "mmpac_order_in";
	}      
}
