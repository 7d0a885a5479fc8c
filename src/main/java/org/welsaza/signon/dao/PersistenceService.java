package org.welsaza.signon.dao;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;

/**
 * Accès à l'unité de persistance "signon" pour les DAO : une EntityManagerFactory
 * pour toute l'application, un EntityManager par appel de DAO (et par thread),
 * fermé par close(). Les propriétés système (javax.persistence.jdbc.url, ...)
 * remplacent celles de persistence.xml.
 */
public class PersistenceService {

	private static final PersistenceService INSTANCE = new PersistenceService();

	private final EntityManagerFactory emf = Persistence.createEntityManagerFactory("signon", System.getProperties());

	private final ThreadLocal<EntityManager> current = new ThreadLocal<EntityManager>();

	private PersistenceService() {
	}

	public static PersistenceService getInstance() {
		return INSTANCE;
	}

	public EntityManager getEntityManager() {
		EntityManager em = current.get();
		if (em == null) {
			em = emf.createEntityManager();
			current.set(em);
		}
		return em;
	}

	public void beginTx() {
		getEntityManager().getTransaction().begin();
	}

	public void commitTx() {
		getEntityManager().getTransaction().commit();
	}

	/** N'annule que la transaction en cours, s'il y en a une. */
	public void rollbackTx() {
		EntityManager em = current.get();
		if (em != null && em.getTransaction().isActive()) {
			em.getTransaction().rollback();
		}
	}

	public void close() {
		EntityManager em = current.get();
		if (em != null) {
			rollbackTx();
			em.close();
			current.remove();
		}
	}
}
