/*
 * Handles UserApp entities, whose key is the composite UserAppPK, through the EntityManager of the
 * PersistenceService singleton. Every method besides clone opens with the singleton and its
 * EntityManager, performs a single query or change, and calls close in finally. Writes sit between
 * beginTx and commitTx, and on any exception rollbackTx runs before the exception is rethrown.
 * Search matches the USER_ID column with native SQL LIKE, converting '*' to '%'.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.UserApp;

public class UserAppDAO implements Crud<UserApp>, Serializable {

    @Override
    public List<UserApp> listAll() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<UserApp> list = new ArrayList<>();
        try {
            // Sorts on the userId part of the composite key, highest first. The result is an empty
            // list when there are no rows.
            list = em.createQuery("SELECT e FROM UserApp e order by e.userAppPK.userId DESC").getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public List<UserApp> search(String keyWord) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // Both parameters carry the same pattern, making the two LIKE tests the same test. Rows
        // with the largest USER_ID come first.
        String sql = "SELECT * FROM user_app a  WHERE a.USER_ID like ? OR a.USER_ID like ?  ORDER BY a.USER_ID DESC ";
        // Translate '*' wildcards into SQL '%' wildcards
        for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
            if (keyWord.charAt(i) == '*') {
                // Swapping one character for one keeps the index in range. For example, "12*"
                // becomes "12%". A null keyword passes through unchanged and, bound to LIKE,
                // matches no row.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        List<UserApp> list = new ArrayList<>();
        try {
            list = em.createNativeQuery(sql, UserApp.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public Object create(UserApp entity) throws Exception {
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
        // The returned value is the whole UserAppPK object, not a single id.
        return entity.getUserAppPK();
    }

    @Override
    public boolean update(UserApp entity) throws Exception {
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
    public boolean delete(UserApp entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            // remove needs a managed entity, so the result of merge, not the passed-in object, is
            // removed.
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
    public UserApp find(Integer id) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        UserApp entity = null;
        try {
            // em.find looks up UserApp by the given Integer and yields null when nothing matches.
            entity = em.find(UserApp.class, id);
        } finally {
            ps.close();
        }
        return entity;
    }

    @Override
    public UserApp clone(UserApp source) {
        UserApp target = new UserApp();
        try {
            target.setAppUser(source.getAppUser());
           target.setApp(source.getApp());
           target.setActif(source.getActif());
           target.setUserAppPK(source.getUserAppPK());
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
            // The count goes through String.valueOf before parsing to Integer. A count beyond
            // 2147483647 fails with NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM UserApp e").getSingleResult());
            count = Integer.valueOf(countStr);
        } finally {
            ps.close();
        }
        return count;
    }
}
