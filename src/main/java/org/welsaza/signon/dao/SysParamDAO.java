/*
 * Stores and loads SysParam rows through the EntityManager from the PersistenceService singleton,
 * implementing the generic Crud operations. Each method except clone gets the singleton, takes its
 * EntityManager, runs one query or one persist, merge or remove, and calls close in a finally
 * block so it runs on success and on failure. The write methods put that single operation between
 * beginTx and commitTx, and on any exception they call rollbackTx and rethrow the original error
 * to the caller. Search is a native SQL LIKE on the code column that also accepts '*' as a
 * wildcard.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.SysParam;

public class SysParamDAO implements Crud<SysParam>, Serializable {

    @Override
    public List<SysParam> listAll() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<SysParam> list = new ArrayList<>();
        try {
            // The JPQL sorts by sysParamCode descending, so the highest code comes first. An empty
            // table gives an empty list, not null.
            list = em.createQuery("SELECT e FROM SysParam e order by e.sysParamCode DESC").getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public List<SysParam> search(String keyWord) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // The same keyword is bound to both placeholders, so the two LIKE tests are identical. A
        // keyword with no '%', '_' or '*' matches only codes equal to it.
        String sql = "SELECT * FROM sys_param a  WHERE a.SYS_PARAM_CODE like ? OR a.SYS_PARAM_CODE like ?  ORDER BY a.SYS_PARAM_CODE DESC ";
        // Translate '*' wildcards into SQL '%' wildcards
        for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
            if (keyWord.charAt(i) == '*') {
                // Each pass swaps one character for one character, so the length and the index i
                // stay valid. For example, "1*2*" becomes "1%2%". A null keyword skips the loop
                // and is bound as null, and LIKE NULL matches no row.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        List<SysParam> list = new ArrayList<>();
        try {
            list = em.createNativeQuery(sql, SysParam.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public Object create(SysParam entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
        } catch (Exception e) {
            ps.rollbackTx();
            throw e;
        } finally {
            ps.close();
        }
        // The key is read from the entity after persist and commit, so it reflects whatever value
        // the entity holds at that point.
        return entity.getSysParamCode();
    }

    @Override
    public boolean update(SysParam entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            em.merge(entity);
            ps.commitTx();
        } catch (Exception e) {
            ps.rollbackTx();
            throw e;
        } finally {
            ps.close();
        }
        return true;
    }

    @Override
    public boolean delete(SysParam entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            // remove only accepts a managed instance. The argument may be detached, so it is
            // merged first and the managed copy that merge returns is the one removed.
            entity = em.merge(entity);
            em.remove(entity);
            ps.commitTx();
        } catch (Exception e) {
            ps.rollbackTx();
            throw e;
        } finally {
            ps.close();
        }
        return true;
    }

    @Override
    public SysParam find(Integer id) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        SysParam entity = null;
        try {
            // find returns null when no row has this key. That null is passed on to the caller.
            entity = em.find(SysParam.class, id);
        } finally {
            ps.close();
        }
        return entity;
    }

    @Override
    public SysParam clone(SysParam source) {
        SysParam target = new SysParam();
        try {
            target.setSysParamCode(source.getSysParamCode());
           target.setSysParamDesc(source.getSysParamDesc());
           target.setSysParamValue(source.getSysParamValue());
           target.setFilterValue(source.getFilterValue());
       } catch (Exception e) {
           e.printStackTrace();
        }
        return target;
    }

    @Override
    public Integer getTotalCount() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        Integer count = 0;
        try {
            // COUNT yields a numeric object, and its string form is parsed into an Integer. A
            // count above 2147483647 makes Integer.valueOf throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM SysParam e").getSingleResult());
            count = Integer.valueOf(countStr);
        } finally {
            ps.close();
        }
        return count;
    }
}
