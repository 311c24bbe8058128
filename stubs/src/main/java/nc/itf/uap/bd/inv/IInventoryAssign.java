/*
 * Stand-in for the host platform's inventory assignment service: gives management documents to
 * organisations.
 */
package nc.itf.uap.bd.inv;

import java.util.List;

import nc.vo.pub.BusinessException;

public interface IInventoryAssign {

    void assignInvmandocByPkList(String[] orgs, List<String> invmandocs, String operator) throws BusinessException;
}
