/*
 * Maps each row of sys_log to a JPA entity with a generated key, a description, a timestamp, an
 * operation type and the AppUser it refers to. It has no child lists, so nothing cascades from a
 * log entry. Its XML form carries both referenced entities.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Journal du systeme 
 *
 */
@Entity
@Table(name = "sys_log")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "SysLog.findAll", query = "SELECT s FROM SysLog s")})
public class SysLog implements Serializable {
    private static final long serialVersionUID = 1L;
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "LOG_ID")
    private Integer logId;
    @Column(name = "LOG_DESC")
    private String logDesc;
    // Stored with date and time; nothing here fills it, so it stays null unless set.
    @Column(name = "LOG_DATE")
    @Temporal(TemporalType.TIMESTAMP)
    private Date logDate;
    // Typed TypeOper and joined on TYPE_OPER_CODE; with no cascade, the TypeOper must already be
    // stored.
    @JoinColumn(name = "TYPE_OPER_CODE", referencedColumnName = "TYPE_OPER_CODE")
    @ManyToOne
    private TypeOper typeOperCode;
    // Holds an AppUser, not an id; AppUser.sysLogList is the inverse side and cascades removal, so
    // deleting a user deletes its log rows.
    @JoinColumn(name = "USER_ID", referencedColumnName = "USER_ID")
    @ManyToOne
    private AppUser userId;

    public SysLog() {
    }

    public Integer getLogId() {
        return logId;
    }

    public void setLogId(Integer logId) {
        this.logId = logId;
    }

    public String getLogDesc() {
        return logDesc;
    }

    public void setLogDesc(String logDesc) {
        this.logDesc = logDesc;
    }

    public Date getLogDate() {
        return logDate;
    }

    public void setLogDate(Date logDate) {
        this.logDate = logDate;
    }

    public TypeOper getTypeOperCode() {
        return typeOperCode;
    }

    public void setTypeOperCode(TypeOper typeOperCode) {
        this.typeOperCode = typeOperCode;
    }

    public AppUser getUserId() {
        return userId;
    }

    public void setUserId(AppUser userId) {
        this.userId = userId;
    }

    // Returns 0 before the key is generated and the key's value afterwards, so logId 100 gives
    // 100.
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (logId != null ? logId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof SysLog)) {
            return false;
        }
        SysLog other = (SysLog) object;
        if ((this.logId == null && other.logId != null) || (this.logId != null && !this.logId.equals(other.logId))) {
            return false;
        }
        return true;
    }

    // Only the key is printed; the description, date and user are left out.
    @Override
    public String toString() {
        return "org.welsaza.signon.persist.SysLog[ logId=" + logId + " ]";
    }
    
}
