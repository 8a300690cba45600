/*
 * Maps one row of the pendingjobs table to a JPA entity keyed by job number, holding assignment,
 * customer-address, completion and status columns as strings and dates. It is Serializable because
 * instances cross the remote bean interface as arguments and results. The DAO filters on areaCode,
 * depotCode and jcstatus and matches jobNo after trimming. toString renders every field for
 * logging.
 */
package bd.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The persistent class for the pendingjobs database table.
 * 
 */
@Entity
public class Pendingjobs implements Serializable {
	/**
	 * Version tag for serialization. A serialized copy made by another build of this class must
	 * carry the same value to deserialize.
	 */
	private static final long serialVersionUID = 1L;
    /**
     * The only key is this string job number. persist, merge and remove identify a row by its
     * exact value, padding included, while the DAO's queries compare trimmed values.
     */
    @Id
	@Column(name="job_no")
	private String jobNo;
    
    @Column(name="area_code")
	private String areaCode;
    @Column(name="depot_code")
	private String depotCode;

    @Column(name="priority_code")
	private String priorityCode;

	@Column(name="assigned_by")
	private String assignedBy;

    @Column(name="assigned_to")
	private String assignedTo;

	/**
	 * DATE keeps only the calendar day. The time of assignment is kept separately, as text, in
	 * assignedTime.
	 */
	@Temporal(TemporalType.DATE)
    @Column(name="assigned_date")
	private Date assignedDate;

    @Column(name="assigned_time")
	private String assignedTime;

    /**
     * The address is spread over four independent columns with no combined accessor, so each one
     * is set and read on its own.
     */
    @Column(name="cus_address")
	private String cusAddress;

    @Column(name="cus_address1")
	private String cusAddress1;

	@Column(name="cus_address2")
	private String cusAddress2;

	@Column(name="cus_address3")
	private String cusAddress3;
	
	/**
	 * Also day-only, so any time part of the Date passed to setCompDate is dropped when the row is
	 * stored.
	 */
	@Temporal(TemporalType.DATE)
	@Column(name="comp_date")
	private Date compDate;

	@Column(name="comp_status")
	private String compStatus;

	@Column(name="bdid")
	private String bdid;

	@Column(name="complaintid")
	private String complaintid;

	@Column(name="comment")
	private String comment;

	@Column(name="job_type")
	private String jobType;

	@Column(name="cc_code")
	private String ccCode;

	@Column(name="job_origin")
	private String jobOrigin;

	@Column(name="unit_name")
	private String unitName;

	@Column(name="unit_code")
	private String unitCode;

	/**
	 * Filter column for every getAllByStatus variant and for getJobList, and the only column the
	 * DAO updates in bulk.
	 */
	@Column(name="jcstatus")
	private String jcstatus; 

	/**
	 * No constructor is declared, so JPA uses the implicit no-argument one when it builds
	 * instances from rows.
	 */
	public String getAreaCode() {
		return areaCode;
	}

	public void setAreaCode(String areaCode) {
		this.areaCode = areaCode;
	}

	public String getDepotCode() {
		return depotCode;
	}

	public void setDepotCode(String depotCode) {
		this.depotCode = depotCode;
	}

	public String getJobNo() {
		return jobNo;
	}

	public String getPriorityCode() {
		return priorityCode;
	}

	public void setPriorityCode(String priorityCode) {
		this.priorityCode = priorityCode;
	}

	public String getAssignedBy() {
		return assignedBy;
	}

	public void setAssignedBy(String assignedBy) {
		this.assignedBy = assignedBy;
	}

	public String getAssignedTo() {
		return assignedTo;
	}

	public void setAssignedTo(String assignedTo) {
		this.assignedTo = assignedTo;
	}

	public Date getAssignedDate() {
		return assignedDate;
	}

	public void setAssignedDate(Date assignedDate) {
		this.assignedDate = assignedDate;
	}

	public String getAssignedTime() {
		return assignedTime;
	}

	public void setAssignedTime(String assignedTime) {
		this.assignedTime = assignedTime;
	}

	public String getCusAddress() {
		return cusAddress;
	}

	public void setCusAddress(String cusAddress) {
		this.cusAddress = cusAddress;
	}

	public Date getCompDate() {
		return compDate;
	}

	public void setCompDate(Date compDate) {
		this.compDate = compDate;
	}

	public String getCompStatus() {
		return compStatus;
	}

	public void setCompStatus(String compStatus) {
		this.compStatus = compStatus;
	}

	public String getBdid() {
		return bdid;
	}

	public void setBdid(String bdid) {
		this.bdid = bdid;
	}

	public String getComplaintid() {
		return complaintid;
	}

	public void setComplaintid(String complaintid) {
		this.complaintid = complaintid;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getJobType() {
		return jobType;
	}

	public void setJobType(String jobType) {
		this.jobType = jobType;
	}

	public String getCcCode() {
		return ccCode;
	}

	public void setCcCode(String ccCode) {
		this.ccCode = ccCode;
	}

	public String getJobOrigin() {
		return jobOrigin;
	}

	public void setJobOrigin(String jobOrigin) {
		this.jobOrigin = jobOrigin;
	}

	public String getUnitName() {
		return unitName;
	}

	public void setUnitName(String unitName) {
		this.unitName = unitName;
	}

	public String getUnitCode() {
		return unitCode;
	}

	public void setUnitCode(String unitCode) {
		this.unitCode = unitCode;
	}

	public String getJcstatus() {
		return jcstatus;
	}

	public void setJcstatus(String jcstatus) {
		this.jcstatus = jcstatus;
	}

	/**
	 * Changing jobNo on an object later passed to updatePendingjob makes the merge target a
	 * different row, inserting one if none has that number, instead of renaming the existing job.
	 */
	public void setJobNo(String jobNo) {
		this.jobNo = jobNo;
	}

	public String getCusAddress1() {
		return cusAddress1;
	}

	public void setCusAddress1(String cusAddress1) {
		this.cusAddress1 = cusAddress1;
	}

	public String getCusAddress2() {
		return cusAddress2;
	}

	public void setCusAddress2(String cusAddress2) {
		this.cusAddress2 = cusAddress2;
	}

	public String getCusAddress3() {
		return cusAddress3;
	}

	public void setCusAddress3(String cusAddress3) {
		this.cusAddress3 = cusAddress3;
	}

	@Override
	public String toString() {
		// Fields appear in declaration order. Null fields print as "null", and Dates print through
		// their own toString.
		return new StringBuilder().append("Pendingjobs [jobNo=").append(jobNo).append(", areaCode=").append(areaCode)
				.append(", depotCode=").append(depotCode).append(", priorityCode=").append(priorityCode)
				.append(", assignedBy=").append(assignedBy).append(", assignedTo=").append(assignedTo)
				.append(", assignedDate=").append(assignedDate).append(", assignedTime=").append(assignedTime)
				.append(", cusAddress=").append(cusAddress).append(", cusAddress1=").append(cusAddress1)
				.append(", cusAddress2=").append(cusAddress2).append(", cusAddress3=").append(cusAddress3)
				.append(", compDate=").append(compDate).append(", compStatus=").append(compStatus).append(", bdid=")
				.append(bdid).append(", complaintid=").append(complaintid).append(", comment=").append(comment)
				.append(", jobType=").append(jobType).append(", ccCode=").append(ccCode).append(", jobOrigin=")
				.append(jobOrigin).append(", unitName=").append(unitName).append(", unitCode=").append(unitCode)
				.append(", jcstatus=").append(jcstatus).append("]").toString();
	}



}
