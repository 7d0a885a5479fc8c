/*
 * Reads and writes Propriete rows through JPA for the Crud contract, taking the EntityManager from
 * PersistenceService.getInstance() in every method. Each method calls ps.close() in a finally
 * block, so results are read before that close whether the work succeeds or fails. Writes run
 * beginTx, then one JPA call, then commitTx, with rollbackTx and a rethrow on any exception.
 * search runs native SQL with positional parameters, while the other reads use JPQL on entity
 * fields.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Propriete;

/**
 * Holds no fields, so all state between calls lives in PersistenceService and an instance carries
 * none of its own.
 */
public class ProprieteDAO implements Crud<Propriete>, Serializable
{
    public ProprieteDAO()
    {
    }

    @Override
    public List<Propriete> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<Propriete> list = new ArrayList<Propriete>();
        try
        {
            // Sorted by propCode descending. If the query throws, the exception propagates and the
            // empty list above is never returned.
            list = em.createQuery("SELECT e FROM Propriete e order by e.propCode DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<Propriete> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       // Both placeholders get the same keyword, so the two OR branches test one pattern. With no
       // '*' this is an exact LIKE match, though any '%' or '_' from the caller still acts as a
       // SQL wildcard.
       String sql = "SELECT * FROM propriete a "
                    + " WHERE a.PROP_CODE like ? "
                    + "OR a.PROP_CODE like ? "
                    + " ORDER BY a.PROP_CODE DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // One character replaces one, so the length and index i stay valid: "ab*c*"
                // becomes "ab%c*" at i=2, then "ab%c%" at i=4. A null keyword skips the loop and
                // is bound unchanged.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<Propriete> list = new ArrayList<Propriete>();
        
        try
        {
            list = em.createNativeQuery(sql,Propriete.class)
                        .setParameter(1, keyWord)
                        .setParameter(2, keyWord)
                        .getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public Object create(Propriete entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
        }
        catch (Exception e)
        {
            // Undoes the persist before the exception is rethrown; close still runs in finally
            // afterwards.
            ps.rollbackTx();
            throw e;
        }
        finally
        {
            ps.close();
        }
        // Reached only when no exception was thrown. The key is returned as Object to fit the Crud
        // signature.
        return entity.getPropCode();
    }

    @Override
    public boolean update(Propriete entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            em.merge(entity);
            ps.commitTx();
        }
        catch (Exception e)
        {
            ps.rollbackTx();
            throw e;
        }
        finally
        {
            ps.close();
        }
        return true;
    }

    @Override
    public boolean delete(Propriete entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // remove accepts only a managed instance, so the detached argument is merged first and
            // the variable is reassigned to the managed copy that merge returns.
            entity = em.merge(entity);
            em.remove(entity);
            ps.commitTx();
        }
        catch (Exception e)
        {
            ps.rollbackTx();
            throw e;
        }
        finally
        {
            ps.close();
        }
        return true;
    }

    @Override
    public Propriete find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        Propriete entity = null;
        try
        {
            entity = em.find(Propriete.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public Propriete clone(Propriete source)
    {
        // Getter results go straight to the setters, with no copying here. If a getter throws, for
        // example NullPointerException on a null source, the trace is printed and the target comes
        // back with only the fields set so far, which is none in that case.
        Propriete target = new Propriete();
        try
        {
            target.setPropCode(source.getPropCode());
            target.setJavaTypeCode(source.getJavaTypeCode());
            target.setPropDesc(source.getPropDesc());
            target.setActif(source.getActif());
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return target;
    }

    @Override
    public Integer getTotalCount() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        Integer count = 0;
        try
        {
            // JPQL COUNT yields a Long. Passing it through String.valueOf and Integer.valueOf
            // narrows it, and a count above Integer.MAX_VALUE would make Integer.valueOf throw
            // NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Propriete e").getSingleResult());
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
