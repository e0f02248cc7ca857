package flc.ast.bean;

import stark.common.basic.bean.SelBean;

/**
 * One label of the label dialog; the selected flag comes from SelBean.
 */
public class LabelBean extends SelBean {
    private final String labelString;

    public LabelBean(String labelString) {
        this.labelString = labelString;
    }

    public String getLabelString() {
        return labelString;
    }
}
