/*
 * Implements Crud for WebService entities using the EntityManager supplied by the
 * PersistenceService singleton. Each database method fetches the singleton and its EntityManager,
 * runs one query, persist, merge or remove, and calls close from finally on every path. Mutations
 * are wrapped in beginTx and commitTx, and any exception leads to rollbackTx and is then rethrown
 * to the caller. Keyword search is a native LIKE on SERVICE_ID, with '*' treated as '%'.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.WebService;

public class WebServiceDAO implements Crud<WebService>, Serializable {

    @Override
    public List<WebService> listAll() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<WebService> list = new ArrayList<>();
        try {
            // Lists services by serviceId descending, or returns an empty list if there are none.
            list = em.createQuery("SELECT e FROM WebService e order by e.serviceId DESC").getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public List<WebService> search(String keyWord) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // The single keyword is bound twice, so both OR branches test the same pattern. Results
        // run from the highest SERVICE_ID down.
        String sql = "SELECT * FROM web_service a  WHERE a.SERVICE_ID like ? OR a.SERVICE_ID like ?  ORDER BY a.SERVICE_ID DESC ";
        // Translate '*' wildcards into SQL '%' wildcards
        for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
            if (keyWord.charAt(i) == '*') {
                // The length never changes, so the index stays valid while scanning. For example,
                // "*1" yields "%1". A null keyword is bound as is and LIKE NULL returns no rows.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        List<WebService> list = new ArrayList<>();
        try {
            list = em.createNativeQuery(sql, WebService.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public Object create(WebService entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // Set to the entity's serviceId only once the commit has succeeded. Errors are rethrown,
        // so -1 is never returned.
        Integer newId = -1;
        try {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
            newId = entity.getServiceId();
        } catch (Exception e) {
            ps.rollbackTx();
            throw e;
        } finally {
            ps.close();
        }
        return newId;
    }

    @Override
    public boolean update(WebService entity) throws Exception {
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
    public boolean delete(WebService entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            // The detached argument is replaced by the managed copy from merge because remove
            // works only on managed instances.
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
    public WebService find(Integer id) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        WebService entity = null;
        try {
            // Yields null for an id with no matching row.
            entity = em.find(WebService.class, id);
        } finally {
            ps.close();
        }
        return entity;
    }

    @Override
    public WebService clone(WebService source) {
        WebService target = new WebService();
        try {
            target.setServiceId(source.getServiceId());
           target.setServiceUri(source.getServiceUri());
           target.setServiceDesc(source.getServiceDesc());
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
            // Converts the COUNT result to Integer through its text. A count over 2147483647 makes
            // the parse throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM WebService e").getSingleResult());
            count = Integer.valueOf(countStr);
        } finally {
            ps.close();
        }
        return count;
    }
}
