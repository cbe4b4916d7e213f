/*
 * Fills one row of a ball statistics table from a row index and two entities, each holding a red
 * list and a blue list of per-number statistics. For each entity separately, a row index no larger
 * than its red list size reads red element rowIndex - 1, and a larger one reads from its blue
 * list. executeBindings snapshots the dirty bits and derives extra local bits that choose the red
 * or blue branch. It then builds only the strings those bits ask for and writes the row
 * background, the number badge and the statistic columns. The summary entity feeds the badge and
 * five columns, the all entity four columns.
 */
package com.app.vipc.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pririrex.www.entities.TrendSsqInfo;

import com.app.vipc.R;

import java.util.List;

public class TrendHistoryItemBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    public final TextView allMissAvgView;
    public final TextView allHitView;
    public final TextView hitView;
    public final FrameLayout frameLayout;
    public final TextView missAvgView;
    public final TextView missView;
    public final TextView missMaxView;
    public final TextView comboMaxView;
    public final TextView allMissMaxView;
    public final TextView allComboMaxView;
    public final TextView redBallView;
    private final LinearLayout rootLayout;

    /**
     * Serves both as the selector of the list element and as the parity that picks the row colour;
     * red rows count from 1, so row 1 reads element 0.
     */
    private int rowIndex;
    private TrendSsqInfo.AllEntity allEntity;
    private TrendSsqInfo.SummaryEntity summaryEntity;
    /**
     * Bits 0x1, 0x2 and 0x4 mark rowIndex, allEntity and summaryEntity, and 0x8 a full refresh.
     * The higher bits tested in executeBindings are only ever set on its local copy, never here.
     */
    private long dirtyFlags = -1;

    public TrendHistoryItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are 12 bound views: slot 0 is the root, slot 1 the FrameLayout, and slots 2 to 11
        // the TextViews. allComboMaxView takes slot 11 even though it is assigned between the
        // others.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.redBallView = (TextView) bindings[2];
        this.redBallView.setTag(null);
        this.allComboMaxView = (TextView) bindings[11];
        this.allComboMaxView.setTag(null);
        this.missView = (TextView) bindings[3];
        this.missView.setTag(null);
        this.hitView = (TextView) bindings[4];
        this.hitView.setTag(null);
        this.missAvgView = (TextView) bindings[5];
        this.missAvgView.setTag(null);
        this.missMaxView = (TextView) bindings[6];
        this.missMaxView.setTag(null);
        this.comboMaxView = (TextView) bindings[7];
        this.comboMaxView.setTag(null);
        this.allHitView = (TextView) bindings[8];
        this.allHitView.setTag(null);
        this.allMissAvgView = (TextView) bindings[9];
        this.allMissAvgView.setTag(null);
        this.allMissMaxView = (TextView) bindings[10];
        this.allMissMaxView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Each top-level mask tested in executeBindings (0x9, 0xb, 0xd) includes 0x8, so a
            // full refresh recomputes and rewrites every view.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids 24, 26 and 47 route to the three setters. The Integer is unboxed for setRowIndex, so
        // a null value there throws NullPointerException, and a value of the wrong type fails its
        // cast.
        boolean returnValue = true;
        switch(variableId) {
            case 24 :
                setSummaryEntity((TrendSsqInfo.SummaryEntity) variable);
                break;
            case 26 :
                setAllEntity((TrendSsqInfo.AllEntity) variable);
                break;
            case 47 :
                setRowIndex((Integer) variable);
                break;
            default :
                returnValue = false;
        }
        return returnValue;
    }

    /**
     * Each setter stores its value, raises its own bit under the lock, notifies observers of its
     * id and requests a rebind; the views change only when executeBindings runs.
     */
    public void setRowIndex(int rowIndex) {
        this.rowIndex = rowIndex;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }
    public int getRowIndex() {
        return rowIndex;
    }
    public void setAllEntity(TrendSsqInfo.AllEntity allEntity) {
        this.allEntity = allEntity;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public TrendSsqInfo.AllEntity getAllEntity() {
        return allEntity;
    }
    public void setSummaryEntity(TrendSsqInfo.SummaryEntity summaryEntity) {
        this.summaryEntity = summaryEntity;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public TrendSsqInfo.SummaryEntity getSummaryEntity() {
        return summaryEntity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot is cleared at once, so values set during this pass are picked up by the
        // next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String summaryRedMissAvg = null;
        TrendSsqInfo.AllEntity.RedEntity allRedEntity = null;
        List<TrendSsqInfo.AllEntity.BlueEntity> allBlueList = null;
        String allRedHit = null;
        int rowIndex = this.rowIndex;
        String allRedMissAvg = null;
        Drawable numberBackground = null;
        int summaryRedSize = 0;
        List<TrendSsqInfo.AllEntity.RedEntity> allRedList = null;
        TrendSsqInfo.AllEntity allEntity = this.allEntity;
        boolean isAllRed = false;
        String summaryRedMissMax = null;
        List<TrendSsqInfo.SummaryEntity.RedEntity> summaryBlueList = null;
        String summaryRedMiss = null;
        boolean isSummaryRed = false;
        List<TrendSsqInfo.SummaryEntity.RedEntity> summaryRedList = null;
        String summaryRedComboMax = null;
        TrendSsqInfo.SummaryEntity summaryEntity = this.summaryEntity;
        String allRedMissMax = null;
        int allRedSize = 0;
        int rowBackgroundColor;
        // Odd rows are white, even rows light grey
        if ((dirtyFlags & 0xfL) != 0L && (dirtyFlags & 0x9L) != 0L) {
            boolean oddRow = rowIndex % 2 != 0;
            if ((dirtyFlags & 0x9L) != 0L) {
                if (oddRow) {
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x1000000L;
                }
            }
            rowBackgroundColor = oddRow ? -1 : -328966;
        } else {
            rowBackgroundColor = 0;
        }
        // Rows up to the red ball count show red ball statistics, later rows blue ball ones
        if ((dirtyFlags & 0xbL) != 0L) {
            if (allEntity != null) {
                allRedList = allEntity.getRed();
            }
            if (allRedList != null) {
                allRedSize = allRedList.size();
            } else {
                allRedSize = 0;
            }
            isAllRed = rowIndex <= allRedSize;
            if ((dirtyFlags & 0xbL) != 0L) {
                if (isAllRed) {
                    // The four bits pick the red statistics to build (0x80 hit, 0x20000 miss
                    // average, 0x200000 miss max, 0x800000 combo max). The else branch sets the
                    // matching blue bits instead, so later blocks fetch from only one list.
                    dirtyFlags = dirtyFlags | 0x80L | 0x20000L | 0x200000L | 0x800000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40L | 0x10000L | 0x100000L | 0x400000L;
                }
            }
        }
        // The same decision is made for the summary entity under 0xd, with its own red list size,
        // so a row can be red for one entity and blue for the other.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (summaryEntity != null) {
                summaryRedList = summaryEntity.getRed();
            }
            if (summaryRedList != null) {
                summaryRedSize = summaryRedList.size();
            }
            isSummaryRed = rowIndex <= summaryRedSize;
            if ((dirtyFlags & 0xdL) != 0L) {
                if (isSummaryRed) {
                    // These bits pick which summary values are built, for example 0x8000000 for
                    // the badge number and 0x8000 for miss. The else branch raises the blue
                    // counterparts.
                    dirtyFlags = dirtyFlags | 0x20L | 0x200L | 0x800L | 0x2000L | 0x8000L | 0x80000L | 0x8000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x100L | 0x400L | 0x1000L | 0x4000L | 0x40000L | 0x4000000L;
                }
            }
            // The badge drawable follows the summary decision alone and is loaded through the red
            // ball view's resources.
            numberBackground = isSummaryRed
                    ? getDrawableFromResource(redBallView, R.drawable.shape_red_ball_bg)
                    : getDrawableFromResource(redBallView, R.drawable.shape_blue_ball_bg);
        }
        // The blue list of the all entity is fetched only when one of the blue bits was raised
        // above.
        if ((dirtyFlags & 0x510040L) != 0L && allEntity != null) {
            allBlueList = allEntity.getBlue();
        }
        String allRedComboMax;
        String summaryRedNumber;
        String summaryRedHit;
        if ((dirtyFlags & 0x8aaa2a0L) != 0L) {
            // The list lookups below run only on rows that passed the rowIndex <= size test. For
            // any rowIndex from 1 up to that size, redIndex lies between 0 and size - 1.
            int redIndex = rowIndex - 1;
            if ((dirtyFlags & 0xa20080L) != 0L) {
                if (allRedList != null) {
                    allRedEntity = allRedList.get(redIndex);
                }
                if ((dirtyFlags & 0x200000L) != 0L) {
                    // When the entity is missing, the text becomes 0 rather than staying empty;
                    // the same fallback applies to every numeric statistic below.
                    allRedMissMax = String.valueOf(allRedEntity != null ? allRedEntity.getMissMax() : 0);
                }
                allRedComboMax = (dirtyFlags & 0x800000L) != 0L ? String.valueOf(allRedEntity != null ? allRedEntity.getComboMax() : 0) : null;
                if ((dirtyFlags & 0x20000L) != 0L) {
                    allRedMissAvg = String.valueOf(allRedEntity != null ? allRedEntity.getMissAvg() : 0);
                }
                if ((dirtyFlags & 0x80L) != 0L) {
                    allRedHit = String.valueOf(allRedEntity != null ? allRedEntity.getHit() : 0);
                }
            } else {
                allRedMissMax = null;
                allRedComboMax = null;
                allRedMissAvg = null;
            }
            // The summary red element is read once and shared by all six summary strings; each is
            // built only when its own bit was raised.
            if ((dirtyFlags & 0x808a220L) != 0L) {
                TrendSsqInfo.SummaryEntity.RedEntity summaryRedEntity;
                if (summaryRedList != null) {
                    summaryRedEntity = summaryRedList.get(redIndex);
                } else {
                    summaryRedEntity = null;
                }
                if ((dirtyFlags & 0x20L) != 0L) {
                    summaryRedComboMax = String.valueOf(summaryRedEntity != null ? summaryRedEntity.getComboMax() : 0);
                }
                if ((dirtyFlags & 0x80000L) != 0L) {
                    summaryRedHit = String.valueOf(summaryRedEntity != null ? summaryRedEntity.getHit() : 0);
                } else {
                    summaryRedHit = null;
                }
                if ((dirtyFlags & 0x8000L) != 0L) {
                    summaryRedMiss = String.valueOf(summaryRedEntity != null ? summaryRedEntity.getMiss() : 0);
                }
                if ((dirtyFlags & 0x200L) != 0L) {
                    summaryRedMissAvg = String.valueOf(summaryRedEntity != null ? summaryRedEntity.getMissAvg() : 0);
                }
                // The badge text comes from getNumber only when 0x8000000 is set. Otherwise it
                // stays null, and the blue number is chosen later.
                summaryRedNumber = (dirtyFlags & 0x8000000L) != 0L ? String.valueOf(summaryRedEntity != null ? summaryRedEntity.getNumber() : null) : null;
                if ((dirtyFlags & 0x2000L) != 0L) {
                    summaryRedMissMax = String.valueOf(summaryRedEntity != null ? summaryRedEntity.getMissMax() : 0);
                }
            } else {
                summaryRedHit = null;
                summaryRedNumber = null;
            }
        } else {
            allRedMissMax = null;
            summaryRedHit = null;
            summaryRedNumber = null;
            allRedComboMax = null;
            allRedMissAvg = null;
            allRedHit = null;
        }
        // The summary blue list is fetched only when a summary blue bit was raised.
        if ((dirtyFlags & 0x4045110L) != 0L && summaryEntity != null) {
            summaryBlueList = summaryEntity.getBlue();
        }
        String allBlueMissMax;
        String allBlueComboMax;
        String allBlueHit;
        String allBlueMissAvg;
        String summaryMiss;
        String summaryMissMax;
        String summaryComboMax;
        String summaryHit;
        String summaryMissAvg;
        String summaryBlueNumber;
        if ((dirtyFlags & 0x4555150L) != 0L) {
            // Blue rows subtract 2 and then the red count of their own entity. Example: a summary
            // red list of 5 and rowIndex 9 give summary blue index 9 - 2 - 5 = 2.
            int blueOffset = rowIndex - 2;
            if ((dirtyFlags & 0x510040L) != 0L) {
                int allBlueIndex = blueOffset - allRedSize;
                TrendSsqInfo.AllEntity.BlueEntity allBlueEntity;
                if (allBlueList != null) {
                    allBlueEntity = allBlueList.get(allBlueIndex);
                } else {
                    allBlueEntity = null;
                }
                allBlueMissMax = (dirtyFlags & 0x100000L) != 0L ? String.valueOf(allBlueEntity != null ? allBlueEntity.getMissMax() : 0) : null;
                allBlueComboMax = (dirtyFlags & 0x400000L) != 0L ? String.valueOf(allBlueEntity != null ? allBlueEntity.getComboMax() : 0) : null;
                allBlueHit = (dirtyFlags & 0x40L) != 0L ? String.valueOf(allBlueEntity != null ? allBlueEntity.getHit() : 0) : null;
                allBlueMissAvg = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(allBlueEntity != null ? allBlueEntity.getMissAvg() : 0) : null;
            } else {
                allBlueMissMax = null;
                allBlueMissAvg = null;
                allBlueHit = null;
                allBlueComboMax = null;
            }
            if ((dirtyFlags & 0x4045110L) != 0L) {
                int summaryBlueIndex = blueOffset - summaryRedSize;
                // The summary blue list holds the same element class as the red list, so the same
                // getters serve both colours.
                TrendSsqInfo.SummaryEntity.RedEntity summaryBlueEntity;
                if (summaryBlueList != null) {
                    summaryBlueEntity = summaryBlueList.get(summaryBlueIndex);
                } else {
                    summaryBlueEntity = null;
                }
                summaryMiss = (dirtyFlags & 0x4000L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getMiss() : 0) : null;
                summaryMissMax = (dirtyFlags & 0x1000L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getMissMax() : 0) : null;
                summaryComboMax = (dirtyFlags & 0x10L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getComboMax() : 0) : null;
                summaryHit = (dirtyFlags & 0x40000L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getHit() : 0) : null;
                summaryMissAvg = (dirtyFlags & 0x100L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getMissAvg() : 0) : null;
                summaryBlueNumber = (dirtyFlags & 0x4000000L) != 0L ? String.valueOf(summaryBlueEntity != null ? summaryBlueEntity.getNumber() : null) : null;
            } else {
                summaryMissAvg = null;
                summaryComboMax = null;
                summaryMiss = null;
                summaryMissMax = null;
                summaryHit = null;
                summaryBlueNumber = null;
            }
        } else {
            summaryMissAvg = null;
            summaryComboMax = null;
            allBlueMissMax = null;
            allBlueMissAvg = null;
            summaryMiss = null;
            summaryMissMax = null;
            summaryHit = null;
            summaryBlueNumber = null;
            allBlueHit = null;
            allBlueComboMax = null;
        }
        String summaryNumber;
        // On red summary rows the red strings replace the blue ones, which are null because no
        // blue bit was raised. On blue rows the blue strings built above are kept.
        if ((dirtyFlags & 0xdL) != 0L) {
            if (isSummaryRed) {
                summaryComboMax = summaryRedComboMax;
            }
            if (isSummaryRed) {
                summaryMissAvg = summaryRedMissAvg;
            }
            if (isSummaryRed) {
                summaryMissMax = summaryRedMissMax;
            }
            if (isSummaryRed) {
                summaryMiss = summaryRedMiss;
            }
            if (isSummaryRed) {
                summaryHit = summaryRedHit;
            }
            summaryNumber = isSummaryRed ? summaryRedNumber : summaryBlueNumber;
        } else {
            summaryNumber = null;
            summaryHit = null;
            summaryMiss = null;
            summaryMissMax = null;
            summaryMissAvg = null;
            summaryComboMax = null;
        }
        String allMissMax;
        String allComboMax;
        String allMissAvg;
        String allHit;
        // The four all columns take the red or blue string according to the all entity's own
        // decision, independent of the summary one.
        if ((dirtyFlags & 0xbL) != 0L) {
            allMissMax = isAllRed ? allRedMissMax : allBlueMissMax;
            allComboMax = isAllRed ? allRedComboMax : allBlueComboMax;
            allMissAvg = isAllRed ? allRedMissAvg : allBlueMissAvg;
            allHit = isAllRed ? allRedHit : allBlueHit;
        } else {
            allComboMax = null;
            allMissMax = null;
            allMissAvg = null;
            allHit = null;
        }
        // The row colour goes to the frame and to the nine statistic TextViews, but not to the
        // number badge, which gets its drawable below.
        if ((dirtyFlags & 0x9L) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.frameLayout, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allComboMaxView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.missView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.hitView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.missAvgView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.missMaxView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.comboMaxView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allHitView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allMissAvgView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.allMissMaxView, android.databinding.adapters.Converters.convertColorToDrawable(rowBackgroundColor));
        }
        // Whenever 0xd matched, all summary-driven views are written, including any string left
        // null, which is handed to the adapter as is.
        if ((dirtyFlags & 0xdL) != 0L) {
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.redBallView, numberBackground);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.redBallView, summaryNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missView, summaryMiss);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hitView, summaryHit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missAvgView, summaryMissAvg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.missMaxView, summaryMissMax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.comboMaxView, summaryComboMax);
        }
        // Only a change in rowIndex, allEntity or a full refresh rewrites the four all columns.
        if ((dirtyFlags & 0xbL) != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allComboMaxView, allComboMax);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allHitView, allHit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allMissAvgView, allMissAvg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.allMissMaxView, allMissMax);
        }
    }

    public static TrendHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.ssq_trend_history_item, root, attachToRoot, bindingComponent);
    }

    public static TrendHistoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's layout parameters are not resolved against
        // any parent before binding.
        return bind(inflater.inflate(R.layout.ssq_trend_history_item, null, false), bindingComponent);
    }

    public static TrendHistoryItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static TrendHistoryItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from this layout; any other view is refused with an
        // exception.
        if (!"layout/ssq_trend_history_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TrendHistoryItemBinding(bindingComponent, view);
    }
}
