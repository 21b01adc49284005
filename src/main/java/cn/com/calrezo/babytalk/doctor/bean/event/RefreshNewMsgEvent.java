/*
 * An empty class; creating one carries no data beyond its type.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

public class RefreshNewMsgEvent {
}
