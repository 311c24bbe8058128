/*
 * Stand-in for the host platform's VO persistence service.
 */
package nc.itf.uap;

import java.util.List;

import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public interface IVOPersistence {

    String insertVO(SuperVO vo) throws BusinessException;

    String[] insertVOArray(SuperVO[] vos) throws BusinessException;

    String[] insertVOList(List vos) throws BusinessException;

    void updateVO(SuperVO vo) throws BusinessException;

    void updateVOList(List vos) throws BusinessException;

    void deleteVO(SuperVO vo) throws BusinessException;

    void deleteVOList(List vos) throws BusinessException;

    void deleteByPK(Class voClass, String pk) throws BusinessException;
}
