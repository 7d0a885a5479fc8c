/*
 * Reads and writes JavaType records through JPA; each method takes an EntityManager from
 * PersistenceService and calls ps.close() in a finally block, so it is released whether the call
 * succeeds or throws. Writes run between ps.beginTx() and ps.commitTx(), and any exception calls
 * ps.rollbackTx() and is rethrown, so a failed write never reaches its return.
 */
package org.welsaza.signon.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.persistence.EntityManager;

import org.welsaza.signon.entity.JavaType;

public class JavaTypeDAO implements Crud<JavaType>, Serializable {

	@Override
	public List<JavaType> listAll() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		List<JavaType> list = new ArrayList<JavaType>();
		try {
		    // Rows come back with the highest javaTypeCode first.
		    list = em.createQuery("SELECT e FROM JavaType e order by e.javaTypeCode DESC").getResultList();
		} finally {
			ps.close();
		}

		return list;
	}
	@Override
	public List<JavaType> search(String keyWord) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		String sql =  "SELECT * FROM java_type a "
					+ " WHERE a.JAVA_TYPE_CODE like ? OR a.JAVA_TYPE_CODE like ? "
					+ " ORDER BY a.JAVA_TYPE_CODE DESC ";
		// '*' wildcards become SQL '%'
		for (int i = 0; keyWord != null && i < keyWord.length(); i++) {
		    if (keyWord.charAt(i) == '*') {
		        // The swap keeps the length unchanged, so i stays valid: "ab*c" becomes "ab%c". A
		        // null keyWord skips the loop and is bound as null; a pattern with no '%' or '_'
		        // matches only an equal code.
		        keyWord =  keyWord.substring(0, i) + "%" + keyWord.substring(i + 1, keyWord.length());
			}
		}

		List<JavaType> list = new ArrayList<JavaType>();
		try {
		    // Both placeholders get the same pattern, and here both test JAVA_TYPE_CODE.
		    list = em.createNativeQuery(sql,JavaType.class).setParameter(1, keyWord).setParameter(2, keyWord).getResultList();
		} finally {
			ps.close();
		}
		return list;
	}

	@Override
	public Object create(JavaType entity) throws Exception {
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
		// Reached only when no exception was thrown, after commit and close.
		return entity.getJavaTypeCode();
	}

	@Override
	public boolean update(JavaType entity) throws Exception {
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
	public boolean delete(JavaType entity) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		try {
		    ps.beginTx();
		    // em.remove needs a managed instance, so a detached entity is merged first and the
		    // managed copy that merge returns is the one removed.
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
	public JavaType find(Integer id) throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		JavaType entity = null;
		try {
		    // Yields null when no row has this key.
		    entity = em.find(JavaType.class, id);
		} finally {
		    ps.close();
		}
		return entity;
	}

	@Override
	public JavaType clone(JavaType source) {
		JavaType target = new JavaType();
		try {
			target.setJavaTypeCode(source.getJavaTypeCode());
			target.setJavaTypeDesc(source.getJavaTypeDesc());

		} catch (Exception e) {
			// A null source throws inside the try and is only printed, so the caller gets a blank
			// JavaType rather than an exception.
			e.printStackTrace();
		}
		return target;
	}

	@Override
	public Integer getTotalCount() throws Exception {
		PersistenceService ps = PersistenceService.getInstance();
		EntityManager em = ps.getEntityManager();
		Integer count = 0;

		String countStr;
		try {
			countStr = String.valueOf(em.createQuery("SELECT COUNT(e) FROM JavaType e").getSingleResult());
			// COUNT yields a Long; going through its string form, Integer.valueOf throws
			// NumberFormatException once the count exceeds Integer.MAX_VALUE.
			count = Integer.valueOf(countStr);
		} finally {
			ps.close();
		}
		return count;
	}
}
