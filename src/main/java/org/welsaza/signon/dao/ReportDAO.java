/*
 * Persists, queries and counts Report rows through JPA for the Crud contract, opening each call
 * with PersistenceService.getInstance() and ending it with ps.close() in a finally block. Read
 * methods run a single query. Write methods wrap one JPA operation in beginTx and commitTx,
 * rolling back and rethrowing on failure. search uses native SQL over the report table, with '*'
 * in the keyword mapped to '%'.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.Report;

/**
 * Holds no fields, so the instance keeps nothing between calls and all persistence state comes
 * from PersistenceService.
 */
public class ReportDAO implements Crud<Report>, Serializable
{
    public ReportDAO()
    {
    }

    @Override
    public List<Report> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<Report> list = new ArrayList<Report>();
        try
        {
            // Sorted by reportId descending. getResultList yields an empty list rather than null
            // when the table has no rows.
            list = em.createQuery("SELECT e FROM Report e order by e.reportId DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<Report> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       String sql = "SELECT * FROM report a "
                    + " WHERE a.REPORT_ID like ? "
                    + "OR a.REPORT_ID like ? "
                    + " ORDER BY a.REPORT_ID DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // Example: "*12" has '*' at i=0 and becomes "%12", a suffix pattern. Each pass
                // rereads keyWord.length(), which stays the same because one character replaces
                // one.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<Report> list = new ArrayList<Report>();
        
        try
        {
            // Passing Report.class makes the provider map each returned row to a Report entity
            // rather than to an Object array.
            list = em.createNativeQuery(sql,Report.class)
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
    public Object create(Report entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        // The try block either reassigns newId or ends in a rethrow, so this starting value never
        // reaches the return.
        Integer newId = -1;
        try
        {
            ps.beginTx();
            em.persist(entity);
            ps.commitTx();
            // The id is read only after commitTx succeeds. A failed commit jumps to the catch and
            // skips this line.
            newId = entity.getReportId();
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
    public boolean update(Report entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // The managed instance returned by merge is discarded, and the caller's object is not
            // itself made managed. true is returned whenever no exception is thrown.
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
    public boolean delete(Report entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // merge returns a managed copy of the detached argument. The reassignment matters
            // because JPA refuses to remove a detached object.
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
    public Report find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        Report entity = null;
        try
        {
            // Yields null when no Report has this id.
            entity = em.find(Report.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public Report clone(Report source)
    {
        Report target = new Report();
        try
        {
            // Copies five values one to one, with no deep copy here. A null source throws at this
            // first getter, so after the trace prints an empty Report is returned.
            target.setReportId(source.getReportId());
            target.setRepTypeCode(source.getRepTypeCode());
            target.setReportFile(source.getReportFile());
            target.setReportName(source.getReportName());
            target.setNumOrdre(source.getNumOrdre());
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
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM Report e").getSingleResult());
            // COUNT comes back as a Long and is narrowed through its string form. Integer.valueOf
            // throws NumberFormatException for counts past Integer.MAX_VALUE.
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
