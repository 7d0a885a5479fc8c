/*
 * Provides the Crud operations for TypeOper entities on top of the PersistenceService singleton's
 * EntityManager. In every method that touches the database, the EntityManager is taken from the
 * singleton, used for exactly one query or change, and close is called in finally whether or not
 * an exception occurred. Changes run between beginTx and commitTx, and any exception rolls the
 * transaction back and is rethrown. Keyword search uses native SQL LIKE on TYPE_OPER_CODE after
 * turning each '*' into '%'.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.TypeOper;

public class TypeOperDAO implements Crud<TypeOper>, Serializable {

    @Override
    public List<TypeOper> listAll() throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<TypeOper> list = new ArrayList<>();
        try {
            // Ordered by typeOperCode descending. An empty table yields an empty list.
            list = em.createQuery("SELECT e FROM TypeOper e order by e.typeOperCode DESC").getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public List<TypeOper> search(String keyWord) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // One keyword fills both placeholders, so either LIKE branch alone gives the same rows.
        // The rows are sorted with the highest code first.
        String sql = "SELECT * FROM type_oper a  WHERE a.TYPE_OPER_CODE like ? OR a.TYPE_OPER_CODE like ?  ORDER BY a.TYPE_OPER_CODE DESC ";
        // Translate '*' wildcards into SQL '%' wildcards
        for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
            if (keyWord.charAt(i) == '*') {
                // A one-for-one character swap leaves the length unchanged, so i stays valid. For
                // example, "A*" becomes "A%". With a null keyword the loop is skipped and the null
                // binding matches no row.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        List<TypeOper> list = new ArrayList<>();
        try {
            list = em.createNativeQuery(sql, TypeOper.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
        } finally {
            ps.close();
        }
        return list;
    }

    @Override
    public Object create(TypeOper entity) throws Exception {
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
        // Reads the code off the entity after commit and returns it as the new key.
        return entity.getTypeOperCode();
    }

    @Override
    public boolean update(TypeOper entity) throws Exception {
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
    public boolean delete(TypeOper entity) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try {
            ps.beginTx();
            // Merging first gives a managed instance; removing the detached argument directly
            // would make remove throw IllegalArgumentException.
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
    public TypeOper find(Integer id) throws Exception {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        TypeOper entity = null;
        try {
            // Null comes back when the id matches no row.
            entity = em.find(TypeOper.class, id);
        } finally {
            ps.close();
        }
        return entity;
    }

    @Override
    public TypeOper clone(TypeOper source) {
        TypeOper target = new TypeOper();
        try {
            target.setTypeOperCode(source.getTypeOperCode());
           target.setTypeOperDesc(source.getTypeOperDesc());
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
            // COUNT's numeric result becomes an Integer by way of its string form. Values above
            // 2147483647 make Integer.valueOf throw.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM TypeOper e").getSingleResult());
            count = Integer.valueOf(countStr);
        } finally {
            ps.close();
        }
        return count;
    }
}
