/*
 * Plain Activity that, on each creation, runs the normal Activity setup and then reports itself to
 * the push SDK's GTServiceManager singleton.
 */
package com.app.vipc;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.igexin.sdk.GTServiceManager;

/**
 * 创建时通知个推服务管理器
 * */
public class GTPushActivity extends Activity {

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GTServiceManager.getInstance().onActivityCreate(this);
	}
}
