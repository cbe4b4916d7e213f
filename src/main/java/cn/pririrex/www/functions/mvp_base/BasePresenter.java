/*
 * One-method contract for a presenter, which starts its work through load.
 */
package cn.pririrex.www.functions.mvp_base;

public interface BasePresenter {

    void load();
}
