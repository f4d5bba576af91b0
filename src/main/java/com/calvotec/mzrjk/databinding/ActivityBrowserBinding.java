/*
 * Binds the browser screen's layout to typed view fields. inflate unmasks the layout id with
 * decodeResourceId, inflates it, optionally adds it to a parent, and passes the root to bind. bind
 * resolves twelve child ids in a fixed order and constructs the binding only if every lookup finds
 * a view. Otherwise it throws an exception whose message ends with the resource name of the first
 * missing view. Ids and the message prefix are kept masked in static tables and unmasked at call
 * time.
 */
package com.calvotec.mzrjk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityBrowserBinding implements ViewBinding {
	/**
	 * Masked characters for the error prefix built in bind, which reads only entries 0 through 30
	 * through decodeChars.
	 */
	private static short[] encodedChars = { 14209,
			14245,14271,14271,14245,14242,14251,14316,14270,14249,14269,14265
			,14245,14270,14249,14248,14316,14266,14245,14249,14267,14316,14267
			,14245,14264,14244,14316,14213,14216,14326,14316 } ;
// Decodes encodedChars[i..j) by XOR with k.
private static String decodeChars(final int i,final int j,final int k)
{
// The result length is j-i. When j equals i the result is an empty string, and when j is below i
// the negative array size throws NegativeArraySizeException before the loop starts.
char[] cs=new char[j-i];
for (int l=0; l != j-i; l++)
{
// The short is XORed with the int k and then narrowed to char, so only the low 16 bits remain; for
// example, a stored 66 with k = 1 gives 67.
cs[l] = (char) (encodedChars[i + l] ^ k);
}
return new String(cs);
}
	/**
	 * The inflated layout root itself, exposed only through getRoot.
	 */
	@NonNull
	private final CoordinatorLayout rootView;

	/**
	 * Every public view field is final and was checked non-null by bind before the constructor
	 * ran.
	 */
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

	@NonNull
	public final LinearLayoutCompat scroll;

	@NonNull
	public final MaterialCardView switchCard;

	@NonNull
	public final ConstraintLayout switchLayout;

	@NonNull
	public final RecyclerView switchRv;

	@NonNull
	public final AppCompatTextView title;

	/**
	 * Private, so bind is the only way to create an instance.
	 */
	private ActivityBrowserBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout,
			@NonNull MaterialCardView back, @NonNull ConstraintLayout bottom, @NonNull MaterialCardView cardOne,
			@NonNull MaterialCardView cardTwo, @NonNull AppCompatImageView icon,
			@NonNull MaterialCardView iconCard, @NonNull LinearLayoutCompat scroll,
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
		this.scroll = scroll;
		this.switchCard = switchCard;
		this.switchLayout = switchLayout;
		this.switchRv = switchRv;
		this.title = title;
	}
/**
 * A single value, read only by the check inside the three-argument inflate.
 */
private static int[] keyTable={ 70124379 } ;
	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	/**
	 * With no parent, the root gets no parent layout params and is never attached.
	 */
	@NonNull
	public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivityBrowserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot is false even when attaching, so the parent only supplies layout params and
		// the call returns the layout root rather than the parent, which is what bind expects.
		// Attaching happens in the addView below.
		View root = inflater.inflate(decodeResourceId(-1596661824), parent, false);
		if (attachToParent)
		{
			// This branch runs only when attachToParent is true, so that case needs a non-null
			// parent.
			parent.addView(root);
			// Opaque check on a constant table value
			int i=keyTable[0];
			if(i>=0)
			{
				while ((i&(0x5cba1bc^i))<=0);
			}
		}
		return bind(root);
	}

	/**
	 * Each id is stored in id before its lookup, so when a lookup returns null, id still names
	 * that view for the error below. The lookup order decides which view is reported when several
	 * are missing.
	 */
	@NonNull
	public static ActivityBrowserBinding bind(@NonNull View rootView) {
		int id;
		missingId: {
			id = decodeResourceId(-1596465272);
	
			// findChildViewById searches beneath rootView, not rootView itself.
			AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
			if (appBarLayout != null) {
				id = decodeResourceId(-1596465217);
	
				MaterialCardView back = ViewBindings.findChildViewById(rootView, id);
				if (back != null) {
					id = decodeResourceId(-1596465225);
	
					ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
					if (bottom != null) {
						id = decodeResourceId(-1596465240);
	
						MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
						if (cardOne != null) {
							id = decodeResourceId(-1596465241);
	
							MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
							if (cardTwo != null) {
								id = decodeResourceId(-1596465372);
	
								AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
								if (icon != null) {
									id = decodeResourceId(-1596465373);
	
									MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
									if (iconCard != null) {
										id = decodeResourceId(-1596465546);
	
										LinearLayoutCompat scroll = ViewBindings.findChildViewById(rootView, id);
										if (scroll != null) {
											id = decodeResourceId(-1596465627);
	
											MaterialCardView switchCard = ViewBindings.findChildViewById(rootView, id);
											if (switchCard != null) {
												id = decodeResourceId(-1596465629);
	
												ConstraintLayout switchLayout = ViewBindings.findChildViewById(rootView, id);
												if (switchLayout != null) {
													id = decodeResourceId(-1596465630);
	
													RecyclerView switchRv = ViewBindings.findChildViewById(rootView, id);
													if (switchRv != null) {
														id = decodeResourceId(-1596465665);
	
														AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
														if (title != null) {
															// The cast requires the layout root to be a
															// CoordinatorLayout; any other root type throws
															// ClassCastException here.
															return new ActivityBrowserBinding((CoordinatorLayout) rootView, appBarLayout, back, bottom, cardOne, cardTwo, icon, iconCard, scroll, switchCard, switchLayout, switchRv, title);
														}
	
														// Leaves the labeled block for the error path. A
														// null at any outer level reaches the same path by
														// falling out of its if.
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
		// Turns the failing id into its full resource name for the message. An id with no matching
		// resource makes getResourceName throw Resources.NotFoundException instead.
		String missingId = rootView.getResources().getResourceName(id);
		// The prefix is unmasked from encodedChars entries 0 to 30 with key 14284, and the
		// resource name is appended to it.
		throw new NullPointerException(decodeChars(0,31,14284).concat(missingId));
	}
// Resource ids are stored with each byte XOR-masked.
private static int decodeResourceId(int id)
{
// Splits id into four bytes, XORs each with the mask, and reassembles them in the same order.
// Because of the &0xff, only the mask's low byte 0xdf has any effect, so each byte is flipped on
// its own; for example, 0x20 becomes 0x20 ^ 0xdf = 0xff. Applying the method twice returns the
// input.
int[] i=new int[4];
i[3]=(id>>24)&0xff;
i[2]=(id>>16)&0xff;
i[1]=(id>>8)&0xff;
i[0]=id&0xff;
for (int j = 0; j <i.length ; j++)
i[j] ^=0x978006df;
return i[0]&0xff|((i[1]&0xff)<<8)|((i[2]&0xff)<<16)|((i[3]&0xff)<<24);
}
}
