/*
 * Declares an empty bean class that has no fields and no methods.
 */
package cn.com.calrezo.babytalk.doctor.ui.activity.hz.ticket.bean;

public class TicketRecordResponse {
}
