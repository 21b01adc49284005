/*
 * Has no fields or methods; only its type distinguishes an instance.
 */
package cn.com.calrezo.babytalk.doctor.bean.event;

public class DoctorQAEvent {
}
