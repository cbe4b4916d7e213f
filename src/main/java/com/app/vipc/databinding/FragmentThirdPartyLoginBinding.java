/*
 * Binds fragment_third_party_login, a LinearLayout that includes layout_setting_item three times
 * as the wx, qq and sina rows. A UserInfo variable drives them: setUserInfo marks bit 8,
 * invalidateAll marks bit 16, and executeBindings reads the third-party names from
 * userInfo.getThird() into each row's value, falling back to an empty string. Bit 16 additionally
 * sets each row's icon drawable and an empty title. The three child bindings are also observed as
 * local fields 0 to 2, and a change to field 0 on any of them sets bit 1, 2 or 4.
 */
package com.app.vipc.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.pririrex.www.entities.AuthInfo;
import cn.pririrex.www.entities.UserInfo;

import com.app.vipc.R;

public class FragmentThirdPartyLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = null;
    private long dirtyFlags;
    public final LayoutSettingItemBinding qqItem;
    private final LinearLayout rootLayout;
    public final LayoutSettingItemBinding sinaItem;
    private UserInfo userInfo;
    public final LayoutSettingItemBinding wxItem;

    static {
        // All three includes sit under the root at slot 0; the wx, qq and sina bindings land in
        // slots 1, 2 and 3 in the order listed.
        sIncludes.setIncludes(0, new String[]{"layout_setting_item", "layout_setting_item", "layout_setting_item"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_setting_item, R.layout.layout_setting_item, R.layout.layout_setting_item});
    }

    public FragmentThirdPartyLoginBinding(DataBindingComponent bindingComponent, View root) {
        // 3 local observers, one per included row, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.qqItem = (LayoutSettingItemBinding) bindings[2];
        // Each row is registered as a contained child so its bindings run from this binding's
        // executeBindings.
        setContainedBinding(this.qqItem);
        this.sinaItem = (LayoutSettingItemBinding) bindings[3];
        setContainedBinding(this.sinaItem);
        this.wxItem = (LayoutSettingItemBinding) bindings[1];
        setContainedBinding(this.wxItem);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is the full-invalidate bit; executeBindings tests it alone for the icon and title
            // setup, and together with bit 8 as mask 24 for the row values.
            this.dirtyFlags = 16;
        }
        this.wxItem.invalidateAll();
        this.qqItem.invalidateAll();
        this.sinaItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checks children in wx, qq, sina order and stops at the first with pending work.
        if (this.wxItem.hasPendingBindings()) {
            return true;
        } else if (this.qqItem.hasPendingBindings()) {
            return true;
        } else if (this.sinaItem.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        switch (variableId) {
            case 39:
                // Id 39 is the id setUserInfo notifies with; a value that is not a UserInfo fails
                // the cast.
                setUserInfo((UserInfo) variable);
                break;
            default:
                handled = false;
                break;
        }
        return handled;
    }

    public void setUserInfo(UserInfo userInfo) {
        // Raising bit 8 leads the next pass to recompute the three row values but not the icons,
        // which only bit 16 refreshes.
        this.userInfo = userInfo;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }

    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included row changed, in the order wx 0, qq 1, sina 2; unknown
        // ids are reported as unhandled.
        switch (localFieldId) {
            case 0:
                return onChangeWxItem((LayoutSettingItemBinding) object, fieldId);
            case 1:
                return onChangeQqItem((LayoutSettingItemBinding) object, fieldId);
            case 2:
                return onChangeSinaItem((LayoutSettingItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWxItem(LayoutSettingItemBinding object, int fieldId) {
        switch (fieldId) {
            // Field id 0 means all properties of the row changed; it sets bit 1 here and returns
            // true so a rebind is scheduled.
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeQqItem(LayoutSettingItemBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                // Same as the wx handler but for the qq row, using bit 2.
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSinaItem(LayoutSettingItemBinding object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String weixinName = null;
        String qqText = null;
        boolean weixinNull = false;
        String sinaText = null;
        boolean qqNull = false;
        String qqName = null;
        boolean sinaNull = false;
        String wxText = null;
        UserInfo userInfo = this.userInfo;
        if ((dirtyFlags & 24) != 0) {
            AuthInfo.ThirdPartyInfo thirdPartyInfo = null;
            // A null userInfo or a missing third-party record leaves all three names null, which
            // the fallback below turns into empty strings.
            if (userInfo != null) {
                thirdPartyInfo = userInfo.getThird();
            }
            if (thirdPartyInfo != null) {
                sinaText = thirdPartyInfo.getWeiboName();
                weixinName = thirdPartyInfo.getWeixinName();
                qqName = thirdPartyInfo.getQqName();
            }
            sinaNull = sinaText == null;
            weixinNull = weixinName == null;
            qqNull = qqName == null;
            if ((dirtyFlags & 24) != 0) {
                if (sinaNull) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (weixinNull) {
                    dirtyFlags |= 256;
                } else {
                    dirtyFlags |= 128;
                }
            }
            if ((dirtyFlags & 24) != 0) {
                if (qqNull) {
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 32;
                }
            }
        }
        // Example: if getQqName returns a name while getWeiboName and getWeixinName return null,
        // qqText is that name and sinaText and wxText become empty strings, so no row receives
        // null.
        if ((dirtyFlags & 24) != 0) {
            if (sinaNull) {
                sinaText = "";
            }
            if (qqNull) {
                qqText = "";
            } else {
                qqText = qqName;
            }
            if (weixinNull) {
                wxText = "";
            } else {
                wxText = weixinName;
            }
        }
        // Row values are pushed whenever bit 8 or 16 is set: 8 & 24 = 8 after setUserInfo, and 16
        // & 24 = 16 after invalidateAll.
        if ((dirtyFlags & 24) != 0) {
            this.qqItem.setValue(qqText);
            this.sinaItem.setValue(sinaText);
            this.wxItem.setValue(wxText);
        }
        // Icons and empty titles are applied only on bit 16, so a plain setUserInfo leaves them as
        // the last full invalidation set them; getDrawableFromResource resolves each drawable
        // through the root view's resources.
        if ((dirtyFlags & 16) != 0) {
            this.qqItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.login_qq_s));
            this.qqItem.setTitle("");
            this.sinaItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.login_sina_s));
            this.sinaItem.setTitle("");
            this.wxItem.setIcon(getDrawableFromResource(getRoot(), R.drawable.login_wx_s));
            this.wxItem.setTitle("");
        }
        // Children run last so they see the values and icons just set on them.
        executeBindingsOn(this.wxItem);
        executeBindingsOn(this.qqItem);
        executeBindingsOn(this.sinaItem);
    }

    public static FragmentThirdPartyLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentThirdPartyLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_third_party_login, root, attachToRoot, bindingComponent);
    }

    public static FragmentThirdPartyLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentThirdPartyLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_third_party_login, null, false), bindingComponent);
    }

    public static FragmentThirdPartyLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentThirdPartyLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/fragment_third_party_login_0".equals(view.getTag())) {
            return new FragmentThirdPartyLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
