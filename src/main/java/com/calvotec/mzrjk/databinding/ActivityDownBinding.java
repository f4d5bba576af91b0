/*
 * Binds the download screen's layout to typed view fields. The three-argument inflate unmasks the
 * layout id, inflates the layout, optionally attaches it, and then calls bind. bind looks up
 * twelve child views in a fixed order and builds the binding only when all of them are present. If
 * any is missing, it throws with the resource name of the first absent id. decodeResourceId and
 * decodeChars turn the stored masked ids and message characters back into usable values.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDownBinding implements ViewBinding {
	/**
	 * A single value, read only by the check in the three-argument inflate.
	 */
	private static int[] keyTable={ 66392485 } ;
	/**
	 * The layout root, returned by getRoot; the public fields below are views found beneath it.
	 */
	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final AppBarLayout appBarLayout;

	@NonNull
	public final MaterialCardView back;

	@NonNull
	public final ConstraintLayout bottom;

	@NonNull
	public final MaterialCardView cardOne;

	@NonNull
	public final MaterialCardView cardTwo;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final MaterialCardView iconCard;

	/**
	 * A list view found separately from switchRv; both are required by bind.
	 */
	@NonNull
	public final RecyclerView rv;

	@NonNull
	public final MaterialCardView switchCard;

	@NonNull
	public final ConstraintLayout switchLayout;

	@NonNull
	public final RecyclerView switchRv;

	@NonNull
	public final AppCompatTextView title;

	/**
	 * Private; bind passes in only views that it has already confirmed are non-null.
	 */
	private ActivityDownBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
			@NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
			@NonNull MaterialCardView cardTwo, @NonNull AppCompatImageView icon,
			@NonNull MaterialCardView iconCard, @NonNull RecyclerView rv,
			@NonNull MaterialCardView switchCard, @NonNull ConstraintLayout switchLayout,
			@NonNull RecyclerView switchRv, @NonNull AppCompatTextView title) {
		this.rootView = rootView;
		this.appBarLayout = appBarLayout;
		this.back = back;
		this.bottom = bottom;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.icon = icon;
		this.iconCard = iconCard;
		this.rv = rv;
		this.switchCard = switchCard;
		this.switchLayout = switchLayout;
		this.switchRv = switchRv;
		this.title = title;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater) {
		// Passes a null parent and false, so the root is neither attached nor given parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityDownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed only for layout params, with attachToRoot false, so the returned
		// view is always the layout root that bind needs.
		View root = inflater.inflate(decodeResourceId(559242878), parent, false);
		if (attachToParent)
		{
			// Adding the view here requires a non-null parent whenever attachToParent is true.
			parent.addView(root);
			// Opaque check on a constant table value
			int i=keyTable[0];
			if (i>=0 && i%(0x898749^i)==7895737) {}
		}
		return bind(root);
	}
/**
 * Masked characters for the error prefix; bind decodes entries 0 to 30 with key 15927.
 */
private static short[] encodedChars = { 15994,
			15966,15940,15940,15966,15961,15952,15895,15941,15954,15942,15938
			,15966,15941,15954,15955,15895,15937,15966,15954,15936,15895,15936
			,15966,15939,15967,15895,15998,15987,15885,15895 } ;
// Decodes encodedChars[i..j) by XOR with k.
private static String decodeChars(final int i,final int j,final int k)
{
// When j equals i the result is empty; when j is less than i the array size is negative and the
// allocation throws.
char[] cs=new char[j-i];
for (int l=0; l != j-i; l++)
{
// Narrowing to char drops everything above bit 15 of the XOR result; for example, 66 ^ 1 gives the
// char with code 67.
cs[l] = (char) (encodedChars[i + l] ^ k);
}
return new String(cs);
}
	@NonNull
	public static ActivityDownBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = decodeResourceId(559308297);
	
			// The search covers the views beneath rootView, and rootView itself is never matched.
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout != null) {
				id = decodeResourceId(559308350);
	
				MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
				if (back != null) {
					id = decodeResourceId(559308342);
	
					ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
					if (bottom != null) {
						id = decodeResourceId(559308329);
	
						MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
						if (cardOne != null) {
							id = decodeResourceId(559308326);
	
							MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
							if (cardTwo != null) {
								id = decodeResourceId(559308453);
	
								AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
								if (icon != null) {
									id = decodeResourceId(559308450);
	
									MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
									if (iconCard != null) {
										id = decodeResourceId(559308797);
	
										RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
										if (rv != null) {
											id = decodeResourceId(559308708);
	
											MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
											if (switchCard != null) {
												id = decodeResourceId(559308706);
	
												ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
												if (switchLayout != null) {
													id = decodeResourceId(559308707);
	
													RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
													if (switchRv != null) {
														id = decodeResourceId(559307902);
	
														AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
														if (title != null) {
															// rootView must be a CoordinatorLayout, or this cast
															// throws ClassCastException.
															return new ActivityDownBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom, cardOne, cardTwo, icon, iconCard, rv, switchCard, switchLayout, switchRv, title);
														}
	
														// The innermost failure exits the labeled block
														// explicitly, while outer failures reach the same
														// code by leaving their if blocks.
														break missingId;
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		// Resolves the failing id to its resource name; getResourceName throws
		// Resources.NotFoundException if the id is unknown.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(decodeChars(0,31,15927).concat(missingId));
	}
	// Resource ids are stored with each byte XOR-masked.
	private static int decodeResourceId(int id)
{
// Splits id into bytes, flips each with the mask, and packs them back in their original positions.
// Only the low byte 0x5e matters after &0xff; for example, a byte 0x7f becomes 0x7f ^ 0x5e = 0x21.
// The operation is its own inverse.
int[] i=new int[4];
i[3]=(id>>24)&0xff;
i[2]=(id>>16)&0xff;
i[1]=(id>>8)&0xff;
i[0]=id&0xff;
for (int j = 0; j <i.length ; j++)
i[j] ^=0xee76b95e;
return i[0]&0xff|((i[1]&0xff)<<8)|((i[2]&0xff)<<16)|((i[3]&0xff)<<24);
}
}
