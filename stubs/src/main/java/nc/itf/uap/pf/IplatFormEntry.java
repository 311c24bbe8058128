/*
 * Stand-in for the host platform's business-flow entry: runs an action on a bill of a bill type.
 */
package nc.itf.uap.pf;

import java.util.HashMap;

import nc.vo.pub.AggregatedValueObject;
import nc.vo.pub.BusinessException;

public interface IplatFormEntry {

    Object processAction(String action, String billType, String currentDate, Object workflowNote,
            AggregatedValueObject bill, Object userObject, HashMap params) throws BusinessException;
}
