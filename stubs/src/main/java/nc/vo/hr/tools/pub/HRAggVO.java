/*
 * Stand-in for the host platform's multi-body bill: a head VO and its bodies by table code.
 * getAllChildrenVO gives every body row, table after table; getChildrenVO the same.
 */
package nc.vo.hr.tools.pub;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.CircularlyAccessibleValueObject;
import nc.vo.pub.SuperVO;

public class HRAggVO extends AggregatedValueObject {

    private final Map<String, CircularlyAccessibleValueObject[]> tables =
        new LinkedHashMap<String, CircularlyAccessibleValueObject[]>();

    public static HRAggVO[] createHRAggVOs(SuperVO[] heads) {
        HRAggVO[] aggvos = new HRAggVO[heads == null ? 0 : heads.length];
        for (int i = 0; i < aggvos.length; i++) {
            aggvos[i] = new HRAggVO();
            aggvos[i].setParentVO(heads[i]);
        }
        return aggvos;
    }

    public String[] getTableCodes() {
        return tables.keySet().toArray(new String[0]);
    }

    public CircularlyAccessibleValueObject[] getTableVO(String tableCode) {
        return tables.get(tableCode);
    }

    public void setTableVO(String tableCode, CircularlyAccessibleValueObject[] vos) {
        tables.put(tableCode, vos);
    }

    public CircularlyAccessibleValueObject[] getAllChildrenVO() {
        List<CircularlyAccessibleValueObject> all = new ArrayList<CircularlyAccessibleValueObject>();
        for (CircularlyAccessibleValueObject[] vos : tables.values()) {
            if (vos != null) {
                for (CircularlyAccessibleValueObject vo : vos) {
                    all.add(vo);
                }
            }
        }
        CircularlyAccessibleValueObject[] own = super.getChildrenVO();
        if (own != null) {
            for (CircularlyAccessibleValueObject vo : own) {
                all.add(vo);
            }
        }
        return all.toArray(new CircularlyAccessibleValueObject[0]);
    }

    public CircularlyAccessibleValueObject[] getChildrenVO() {
        return getAllChildrenVO();
    }
}
