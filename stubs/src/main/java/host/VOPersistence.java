/*
 * Stand-in for the host platform's VO persistence service: rows of the VOs' tables in the
 * stand-in database. A delete removes the row.
 */
package host;

import java.sql.SQLException;
import java.util.List;

import nc.bs.dao.DAOException;
import nc.itf.uap.IVOPersistence;
import nc.vo.pub.BusinessException;
import nc.vo.pub.SuperVO;

public class VOPersistence implements IVOPersistence {

    public String insertVO(SuperVO vo) throws BusinessException {
        try {
            return Database.insert(vo);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }

    public String[] insertVOArray(SuperVO[] vos) throws BusinessException {
        String[] keys = new String[vos == null ? 0 : vos.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = insertVO(vos[i]);
        }
        return keys;
    }

    public String[] insertVOList(List vos) throws BusinessException {
        return insertVOArray(vos == null ? null : (SuperVO[]) vos.toArray(new SuperVO[0]));
    }

    public void updateVO(SuperVO vo) throws BusinessException {
        try {
            Database.update(vo, null);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }

    public void updateVOList(List vos) throws BusinessException {
        for (Object vo : vos) {
            updateVO((SuperVO) vo);
        }
    }

    public void deleteVO(SuperVO vo) throws BusinessException {
        try {
            Database.delete(vo);
        } catch (SQLException e) {
            throw new DAOException(e);
        }
    }

    public void deleteVOList(List vos) throws BusinessException {
        for (Object vo : vos) {
            deleteVO((SuperVO) vo);
        }
    }

    public void deleteByPK(Class voClass, String pk) throws BusinessException {
        try {
            SuperVO vo = (SuperVO) voClass.newInstance();
            vo.setPrimaryKey(pk);
            deleteVO(vo);
        } catch (InstantiationException | IllegalAccessException e) {
            throw new BusinessException(e);
        }
    }
}
