package cn.com.calrezo.babytalk.doctor.utils.api;

/**
 * Told which button of an AlertDialogUtil dialog was pressed (the dialog's "which").
 */
public interface AlertDialogInterface {
    void buttonSelectedListener(Object o);
}
