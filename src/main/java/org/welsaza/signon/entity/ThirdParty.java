/*
 * Maps a third_party row to a JPA entity that JAXB can write as an XML root element. The integer
 * key is generated by the database on insert, and a required string partyId sits beside it; name
 * and description are optional. Badge rows that point back through their thirdParty field form the
 * badge list, and every entity operation on a ThirdParty cascades to them. Equality and hashing
 * use only the generated id.
 */
package org.welsaza.signon.entity;

import java.io.Serializable;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "third_party")
@XmlRootElement
@NamedQueries({
    @NamedQuery(name = "ThirdParty.findAll", query = "SELECT t FROM ThirdParty t")})
public class ThirdParty implements Serializable {
    private static final long serialVersionUID = 1L;
    // IDENTITY generation leaves this null on a new instance until the database assigns it at
    // insert, so unsaved instances all carry a null id.
    @Id
    @GeneratedValue(strategy = GenerationType.IDENTITY)
    @Basic(optional = false)
    @Column(name = "THIRD_PARTY_ID")
    private Integer thirdPartyId;
    // Required column. Of the three constructors, only the two-argument one sets it.
    @Basic(optional = false)
    @Column(name = "PARTY_ID")
    private String partyId;
    @Column(name = "THIRD_PARTY_NAME")
    private String thirdPartyName;
    @Column(name = "THIRD_PARTY_DESC")
    private String thirdPartyDesc;
    // With CascadeType.ALL, persisting, merging or removing this ThirdParty does the same to every
    // Badge in the list.
    @OneToMany(cascade = CascadeType.ALL, mappedBy = "thirdParty")
    private List<Badge> badgeList;

    public ThirdParty() {
    }

    public ThirdParty(Integer thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public ThirdParty(Integer thirdPartyId, String partyId) {
        this.thirdPartyId = thirdPartyId;
        this.partyId = partyId;
    }

    public Integer getThirdPartyId() {
        return thirdPartyId;
    }

    public void setThirdPartyId(Integer thirdPartyId) {
        this.thirdPartyId = thirdPartyId;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getThirdPartyName() {
        return thirdPartyName;
    }

    public void setThirdPartyName(String thirdPartyName) {
        this.thirdPartyName = thirdPartyName;
    }

    public String getThirdPartyDesc() {
        return thirdPartyDesc;
    }

    public void setThirdPartyDesc(String thirdPartyDesc) {
        this.thirdPartyDesc = thirdPartyDesc;
    }

    // Left out of XML output, so a ThirdParty written as XML carries no badges.
    @XmlTransient
    public List<Badge> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<Badge> badgeList) {
        this.badgeList = badgeList;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // Integer.hashCode is the int value itself, so id 42 hashes to 42; a null id hashes to 0.
        hash += (thirdPartyId != null ? thirdPartyId.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof ThirdParty)) {
            return false;
        }
        ThirdParty other = (ThirdParty) object;
        // Ids are compared with Integer.equals. Two instances whose ids are both null count as
        // equal, so two unsaved ThirdParty objects match each other.
        if ((this.thirdPartyId == null && other.thirdPartyId != null) || (this.thirdPartyId != null && !this.thirdPartyId.equals(other.thirdPartyId))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "org.welsaza.signon.persist.ThirdParty[ thirdPartyId=" + thirdPartyId + " ]";
    }
    
}
