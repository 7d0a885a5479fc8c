/*
 * Reads and writes ReportType rows through JPA for the Crud contract. Each call fetches
 * PersistenceService.getInstance(), works through its EntityManager and ends with ps.close() in
 * finally, so both success and failure release it. Transactional methods call beginTx, one JPA
 * write and then commitTx, and on any exception call rollbackTx before rethrowing. Keyword search
 * runs native SQL on REP_TYPE_CODE, while the other reads use JPQL.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.ReportType;

public class ReportTypeDAO implements Crud<ReportType>, Serializable
{
    public ReportTypeDAO()
    {
    }

    @Override
    public List<ReportType> listAll() throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        List<ReportType> list = new ArrayList<ReportType>();
        try
        {
            // Sorted by repTypeCode descending. getResultList gives an empty list, not null, when
            // no rows exist.
            list = em.createQuery("SELECT e FROM ReportType e order by e.repTypeCode DESC").getResultList();
        }
        finally
        {
            ps.close();
        }
        return list;
    }
    @Override
    public List<ReportType> search(String keyWord) throws Exception
    {
       PersistenceService ps = PersistenceService.getInstance();
       EntityManager em = ps.getEntityManager();
       // Both positional placeholders are bound to the one keyword, so the OR adds no second
       // pattern.
       String sql = "SELECT * FROM report_type a "
                    + " WHERE a.REP_TYPE_CODE like ? "
                    + "OR a.REP_TYPE_CODE like ? "
                    + " ORDER BY a.REP_TYPE_CODE DESC ";
        // '*' in the keyword acts as a SQL LIKE wildcard
        for (int i = 0; keyWord != null && i < keyWord.length(); i++)
        {
            if (keyWord.charAt(i) == '*')
            {
                // Every position is scanned, so each '*' is replaced: "A*B*" becomes "A%B*" at
                // i=1, then "A%B%" at i=3.
                keyWord = keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
            }
        }
        
        List<ReportType> list = new ArrayList<ReportType>();
        
        try
        {
            list = em.createNativeQuery(sql,ReportType.class)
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
    public Object create(ReportType entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            // The transaction starts before persist so the insert is committed or rolled back as
            // one unit.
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
        // Reached only after commitTx succeeds, because any failure is rethrown first.
        return entity.getRepTypeCode();
    }

    @Override
    public boolean update(ReportType entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // A true result means the merge committed. Errors arrive as exceptions instead of
            // false.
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
    public boolean delete(ReportType entity) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        try
        {
            ps.beginTx();
            // remove needs a managed instance, and merge supplies one for the detached argument.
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
    public ReportType find(Integer id) throws Exception
    {
        PersistenceService ps = PersistenceService.getInstance();
        EntityManager em = ps.getEntityManager();
        ReportType entity = null;
        try
        {
            // Looks up by the Integer key and yields null when no row has it.
            entity = em.find(ReportType.class, id);
        }
        finally
        {
            ps.close();
        }
        return entity;
    }

    @Override
    public ReportType clone(ReportType source)
    {
        ReportType target = new ReportType();
        try
        {
            // Two values are copied one to one. A null source throws at the first getter, and
            // after the trace prints an empty ReportType is returned.
            target.setRepTypeCode(source.getRepTypeCode());
            target.setRepTypeDesc(source.getRepTypeDesc());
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
            // COUNT yields a Long, narrowed through String. A count over Integer.MAX_VALUE makes
            // Integer.valueOf throw NumberFormatException.
            String countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM ReportType e").getSingleResult());
            count = Integer.valueOf(countStr);
        }
        finally
        {
            ps.close();
        }
        return count;
    }
}
