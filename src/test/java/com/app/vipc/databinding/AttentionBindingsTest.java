/*
 * Binds sample data to three list-row bindings and checks the texts, drawables, colors and
 * visibility that the layouts' binding expressions produce. Each set is followed by
 * executePendingBindings, because data binding otherwise applies changes on a later frame. Without
 * it, the views would still show the old values.
 */
package com.app.vipc.databinding;

import static com.app.vipc.databinding.Bound.art;
import static com.app.vipc.databinding.Bound.json;
import static com.app.vipc.databinding.Bound.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;

import cn.pririrex.www.entities.CircleRecommendFocusInfo;
import cn.pririrex.www.entities.FocusFansInfo;

import com.app.vipc.R;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AttentionBindingsTest {

    private LayoutInflater inflater;

    @Before
    public void setUp() {
        inflater = Bound.inflater();
    }

    @Test
    public void attentionRowsFocusButtonFollowsTheFocusState() {
        ItemMyAttentionBinding row = ItemMyAttentionBinding.inflate(inflater);
        row.setUserInfo(json("{nickname:'张三',unfoucus:true}", FocusFansInfo.UserInfo.class));
        row.executePendingBindings();
        // With unfoucus true, the button shows the follow label on the not_focus_yet background in
        // focusTextColor.
        assertEquals(Arrays.asList("张三", "加关注"), texts(row.getRoot()));
        assertEquals(R.drawable.not_focus_yet, art(row.focusButton.getBackground()));
        assertEquals(inflater.getContext().getColor(R.color.focusTextColor), row.focusButton.getCurrentTextColor());
        // The data has no avatar, so the placeholder drawable is shown.
        assertEquals(R.drawable.new_avatar_place_holder, art(row.avatarView.getDrawable()));

        // Rebinding the same row with unfoucus false switches the label, background and text
        // color.
        row.setUserInfo(json("{nickname:'张三',unfoucus:false}", FocusFansInfo.UserInfo.class));
        row.executePendingBindings();
        assertEquals("取消关注", row.focusButton.getText().toString());
        assertEquals(R.drawable.has_focused, art(row.focusButton.getBackground()));
        assertEquals(inflater.getContext().getColor(R.color.textGrey), row.focusButton.getCurrentTextColor());
    }

    @Test
    public void fansRowShowsTheVerifiedBadgeOnlyForVerifiedFans() {
        ItemMyFansBinding row = ItemMyFansBinding.inflate(inflater);
        row.setUserInfo(json("{nickname:'李四'}", FocusFansInfo.UserInfo.class));
        row.setVerified(true);
        row.executePendingBindings();
        assertEquals(Arrays.asList("李四"), texts(row.getRoot()));
        assertEquals(View.VISIBLE, row.verifiedBadge.getVisibility());
        assertEquals(R.drawable.new_avatar_place_holder, art(row.avatarView.getDrawable()));

        // Only the verified flag changes, so the same row must hide the badge again.
        row.setVerified(false);
        row.executePendingBindings();
        assertEquals(View.GONE, row.verifiedBadge.getVisibility());
    }

    @Test
    public void recommendRowShowsTheExpertBadgeForExpertsOnly() {
        RecommendAttentionBinding row = RecommendAttentionBinding.inflate(inflater);
        CircleRecommendFocusInfo expert = json("{nickname:'王五',recommendInfo:'近10中8',userTitle:{expert:true}}",
                CircleRecommendFocusInfo.class);
        row.setFocusInfo(expert);
        row.executePendingBindings();
        // An expert's badge text appears between the nickname and recommendInfo.
        assertEquals(Arrays.asList("王五", "特约专家", "近10中8", "加关注"), texts(row.getRoot()));
        // The binding puts the bound object itself on the button's tag.
        assertSame(expert, row.attentionButton.getTag());
        assertEquals(R.drawable.new_avatar_place_holder, art(row.avatarView.getDrawable()));

        // An empty userTitle counts as not expert and hides the badge.
        row.setFocusInfo(json("{nickname:'赵六',userTitle:{}}", CircleRecommendFocusInfo.class));
        row.executePendingBindings();
        assertEquals(View.GONE, row.expertBadge.getVisibility());
    }
}
