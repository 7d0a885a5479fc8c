/*
 * Persists, queries and counts ThirdParty entities through the EntityManager held by the
 * PersistenceService singleton, as one implementation of Crud. Each method except clone follows
 * the same sequence: get the singleton and its EntityManager, do one operation, then call close in
 * finally. Writes are bracketed by beginTx and commitTx, and a failure triggers rollbackTx before
 * the exception is rethrown unchanged. Lookup by keyword is a native LIKE query on THIRD_PARTY_ID,
 * where '*' in the keyword stands for '%'.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.ThirdParty;

public class ThirdPartyDAO implements Crud<ThirdParty>, Serializable {

    @Override
    public List<ThirdParty> listAll() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<ThirdParty> list = new ArrayList<>();
        try {
            // Results are ordered by thirdPartyId descending. getResultList gives an empty list,
            // never null, when no rows exist.
            list = em.createQuery("SELECT e FROM ThirdParty e order by e.thirdPartyId DESC").getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public List<ThirdParty> search(String keyWord) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // Both placeholders receive the same pattern, so the OR adds no second condition. Rows
        // come back with the highest THIRD_PARTY_ID first.
        String sql = "SELECT * FROM third_party a  WHERE a.THIRD_PARTY_ID like ? OR a.THIRD_PARTY_ID like ?  ORDER BY a.THIRD_PARTY_ID DESC ";
        // Translate '*' wildcards into SQL '%' wildcards
        for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
            if (keyWord.charAt(i) == '*') {
                // The replacement keeps the string length, so the loop index stays in range. For
                // example, "*5*" turns into "%5%". A null keyword is left as is, and LIKE NULL
                // selects nothing.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        List<ThirdParty> list = new ArrayList<>();
        try {
            list = em.createNativeQuery(sql, ThirdParty.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public Object create(ThirdParty entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // newId is only assigned after commitTx succeeds. On failure the exception is rethrown, so
        // the starting value of -1 never reaches the caller.
        Integer newId = -1;
        try {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
            newId = entity.getThirdPartyId();
        } catch (Exception e) {
            ps.rollbackTx();
            throw e;
        } finally {
            ps.close();
        }
        return newId;
    }

    @Override
    public boolean update(ThirdParty entity) throws Exception {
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
    public boolean delete(ThirdParty entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            // The merged, managed copy replaces the argument because remove refuses detached
            // instances.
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
    public ThirdParty find(Integer id) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        ThirdParty entity = null;
        try {
            // Returns null if no ThirdParty has this id.
            entity = em.find(ThirdParty.class, id);
        } finally {
            ps.close();
        }
        return entity;
    }

    @Override
    public ThirdParty clone(ThirdParty source) {
        ThirdParty target = new ThirdParty();
        try {
            target.setThirdPartyId(source.getThirdPartyId());
           target.setPartyId(source.getPartyId());
           target.setThirdPartyName(source.getThirdPartyName());
           target.setThirdPartyDesc(source.getThirdPartyDesc());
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
            // The count is converted via its string form to Integer. A total above 2147483647
            // would throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM ThirdParty e").getSingleResult());
            count = Integer.valueOf(countStr);
        } finally {
            ps.close();
        }
        return count;
    }
}
