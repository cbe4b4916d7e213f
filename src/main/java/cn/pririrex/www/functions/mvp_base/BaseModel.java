/*
 * One-method contract for a model, which starts its loading through loadData.
 */
package cn.pririrex.www.functions.mvp_base;

public interface BaseModel {

    void loadData();
}
