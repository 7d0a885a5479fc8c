/*
 * Persists, queries and counts Screen rows through JPA for the Crud contract, taking the
 * EntityManager from PersistenceService.getInstance() at the start of each method and calling
 * ps.close() in a finally block. Writes wrap a single persist, merge or remove in beginTx and
 * commitTx and call rollbackTx before rethrowing any exception. search runs native SQL on
 * SCREEN_ID with '*' turned into '%', and the other reads use JPQL.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Screen;

/**
 * Holds no fields, so all state between calls comes from PersistenceService and none is kept in
 * the instance.
 */
public class ScreenDAO implements Crud<Screen>, Serializable
{
    public ScreenDAO()
    {
    }

    @Override
    public List<Screen> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<Screen> list = new ArrayList<Screen>();
        try
        {
            // Sorted by screenId descending. If the query throws, the exception propagates and the
            // empty list is never returned.
            list = em.createQuery("SELECT e FROM Screen e order by e.screenId DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<Screen> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       // The same keyword fills both placeholders, so both OR branches apply one pattern to
       // SCREEN_ID.
       String sql = "SELECT * FROM screen a "
                    + " WHERE a.SCREEN_ID like ? "
                    + "OR a.SCREEN_ID like ? "
                    + " ORDER BY a.SCREEN_ID DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // Example: a keyword of "*" becomes "%" at i=0, and LIKE '%' matches every
                // non-null SCREEN_ID.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<Screen> list = new ArrayList<Screen>();
        
        try
        {
            list = em.createNativeQuery(sql,Screen.class)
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
    public Object create(Screen entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // The try block either assigns newId or rethrows, so -1 never reaches the return.
        Integer newId = -1;
        try
        {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
            // The id is read only after commitTx has succeeded.
            newId = entity.getScreenId();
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
        return newId;
    }

    @Override
    public boolean update(Screen entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // The result of merge is discarded. true is returned whenever no exception is thrown.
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
    public boolean delete(Screen entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // The variable is reassigned to the managed copy because remove does not accept the
            // detached argument.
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
    public Screen find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        Screen entity = null;
        try
        {
            // Yields null when no Screen has this id.
            entity = em.find(Screen.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public Screen clone(Screen source)
    {
        Screen target = new Screen();
        try
        {
            // Copies two values one to one. A null source throws here, so the trace prints and an
            // empty Screen is returned.
            target.setScreenId(source.getScreenId());
            target.setScreenDesc(source.getScreenDesc());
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
            // The Long from COUNT is narrowed through its string form. Counts past
            // Integer.MAX_VALUE make Integer.valueOf throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Screen e").getSingleResult());
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
