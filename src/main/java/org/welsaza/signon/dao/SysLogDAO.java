/*
 * Persists, queries and counts SysLog rows through JPA for the Crud contract. Every method obtains
 * the EntityManager from PersistenceService.getInstance() and calls ps.close() in finally, so the
 * work is released whether it succeeds or fails. Writes run beginTx, one JPA operation and
 * commitTx, and call rollbackTx before rethrowing any exception. search runs native SQL on LOG_ID
 * with '*' mapped to '%', and the other reads use JPQL.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.SysLog;

public class SysLogDAO implements Crud<SysLog>, Serializable
{
    public SysLogDAO()
    {
    }

    @Override
    public List<SysLog> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<SysLog> list = new ArrayList<SysLog>();
        try
        {
            // Sorted by logId descending. An empty table gives an empty list from getResultList
            // rather than null.
            list = em.createQuery("SELECT e FROM SysLog e order by e.logId DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<SysLog> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       // Both placeholders receive the same keyword, so the OR compares LOG_ID against one pattern
       // twice.
       String sql = "SELECT * FROM sys_log a "
                    + " WHERE a.LOG_ID like ? "
                    + "OR a.LOG_ID like ? "
                    + " ORDER BY a.LOG_ID DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // Replacing one character with one keeps index i aligned: "2*1*" becomes "2%1*" at
                // i=1, then "2%1%" at i=3.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<SysLog> list = new ArrayList<SysLog>();
        
        try
        {
            // Passing SysLog.class maps each returned row to a SysLog entity.
            list = em.createNativeQuery(sql,SysLog.class)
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
    public Object create(SysLog entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // The try block either assigns newId or ends in a rethrow, so this starting value never
        // reaches the return.
        Integer newId = -1;
        try
        {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
            // The id is read after commitTx succeeds. A failed commit skips this line and goes to
            // the catch.
            newId = entity.getLogId();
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
    public boolean update(SysLog entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // The managed instance returned by merge is discarded. true is returned whenever no
            // exception is thrown.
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
    public boolean delete(SysLog entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // remove requires a managed instance, so the detached argument is merged first and
            // replaced by the copy that merge returns.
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
    public SysLog find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        SysLog entity = null;
        try
        {
            // Yields null when no SysLog has this id.
            entity = em.find(SysLog.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public SysLog clone(SysLog source)
    {
        SysLog target = new SysLog();
        try
        {
            // Passes five getter results, including logDate, straight to the setters with no
            // copying here. A null source throws at this first getter, so the trace prints and an
            // empty SysLog is returned.
            target.setLogId(source.getLogId());
            target.setTypeOperCode(source.getTypeOperCode());
            target.setUserId(source.getUserId());
            target.setLogDesc(source.getLogDesc());
            target.setLogDate(source.getLogDate());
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
            // COUNT yields a Long, narrowed through String.valueOf and Integer.valueOf. A count
            // above Integer.MAX_VALUE would make Integer.valueOf throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM SysLog e").getSingleResult());
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
