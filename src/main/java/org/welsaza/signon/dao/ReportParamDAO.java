/*
 * Persists, queries and counts ReportParam rows through JPA for the Crud contract. Each
 * ReportParam has a reportParamPK object that holds a reportId and is linked to a Report. Every
 * method takes the EntityManager from PersistenceService.getInstance() and calls ps.close() in
 * finally, so nothing stays open between calls. Writes bracket a single persist, merge or remove
 * with beginTx and commitTx, and roll back and rethrow on error. Besides the Crud methods,
 * listAllByReportId returns the parameters of one report.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.ReportParam;

public class ReportParamDAO implements Crud<ReportParam>, Serializable
{
    public ReportParamDAO()
    {
    }

    @Override
    public List<ReportParam> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<ReportParam> list = new ArrayList<ReportParam>();
        try
        {
            // Sorts by navigating the report relation to its reportId, so rows come grouped by
            // report in descending order. The order within one report is not fixed by this query.
            list = em.createQuery("SELECT e FROM ReportParam e order by e.report.reportId DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }

    public List<ReportParam> listAllByReportId(Integer reportId) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<ReportParam> list = new ArrayList<ReportParam>();
        try
        {
            // Filters on the reportId inside reportParamPK through a named parameter. There is no
            // ORDER BY, so row order is unspecified. An id with no rows gives an empty list.
            list = em.createQuery("SELECT e FROM ReportParam e WHERE e.reportParamPK.reportId = :reportId")
                    .setParameter("reportId", reportId).getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<ReportParam> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       String sql = "SELECT * FROM report_param a "
                    + " WHERE a.REPORT_ID like ? "
                    + "OR a.REPORT_ID like ? "
                    + " ORDER BY a.REPORT_ID DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // Example: "1*" has '*' at i=1 and becomes "1%", a prefix pattern on REPORT_ID.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<ReportParam> list = new ArrayList<ReportParam>();
        
        try
        {
            // Both positional parameters get the same pattern, and each row is mapped to a
            // ReportParam entity through the class argument.
            list = em.createNativeQuery(sql,ReportParam.class)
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
    public Object create(ReportParam entity) throws Exception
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
            ps.rollbackTx();
            throw e;
        }
        finally
        {
            ps.close();
        }
        // Returns the whole reportParamPK object rather than a single number, which the Object
        // return type allows.
        return entity.getReportParamPK();
    }

    @Override
    public boolean update(ReportParam entity) throws Exception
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
    public boolean delete(ReportParam entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // merge hands back a managed instance, which remove requires. Removing the detached
            // argument itself would be refused.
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
    public ReportParam find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        ReportParam entity = null;
        try
        {
            // em.find yields null when no row matches the given id.
            entity = em.find(ReportParam.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public ReportParam clone(ReportParam source)
    {
        ReportParam target = new ReportParam();
        try
        {
            // Getter results are handed to the setters as they are, and this method copies neither
            // the report nor the key object. If a getter throws, for example on a null source, the
            // trace is printed and the target is returned with only the fields set before the
            // failure.
            target.setReport(source.getReport());
            target.setParam(source.getParam());
            target.setValue(source.getValue());
            target.setReportParamPK(source.getReportParamPK());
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
            // The Long from COUNT is narrowed through its string form. Values past
            // Integer.MAX_VALUE make Integer.valueOf throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM ReportParam e").getSingleResult());
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
