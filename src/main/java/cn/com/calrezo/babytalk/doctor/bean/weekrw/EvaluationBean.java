package cn.com.calrezo.babytalk.doctor.bean.weekrw;

import com.luck.picture.lib.entity.LocalMedia;
import java.util.ArrayList;
import java.util.List;

/**
 * An assessment scale (量表) from getEvaluationList: its name (sic) and the options to pick from.
 * chooseStr and selectList are the doctor's pick and photos on this screen, never sent as they are;
 * selectList starts empty.
 */
public class EvaluationBean {
    private String evaliationName;
    private List<String> optionList;
    private String chooseStr;
    private List<LocalMedia> selectList = new ArrayList<>();

    public String getEvaliationName() {
        return evaliationName;
    }

    public void setEvaliationName(String evaliationName) {
        this.evaliationName = evaliationName;
    }

    public List<String> getOptionList() {
        return optionList;
    }

    public void setOptionList(List<String> optionList) {
        this.optionList = optionList;
    }

    public String getChooseStr() {
        return chooseStr;
    }

    public void setChooseStr(String chooseStr) {
        this.chooseStr = chooseStr;
    }

    public List<LocalMedia> getSelectList() {
        return selectList;
    }

    public void setSelectList(List<LocalMedia> selectList) {
        this.selectList = selectList;
    }
}
