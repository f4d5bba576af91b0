/*
 * Binds the first screen's layout to typed view fields. inflate unmasks the layout id, inflates
 * it, optionally adds it to a parent, and hands the root to bind. bind checks nine child ids in a
 * fixed order and takes the coordinator field from the root itself. It builds the binding only
 * when every lookup succeeds, and otherwise throws with the resource name of the first missing
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFirstBinding implements ViewBinding {
	/**
	 * Masked characters for the error prefix; bind decodes entries 0 to 30 with key 15652.
	 */
	private static short[] encodedChars = { 15721,
			15693,15703,15703,15693,15690,15683,15620,15702,15681,15701,15697
			,15693,15702,15681,15680,15620,15698,15693,15681,15699,15620,15699
			,15693,15696,15692,15620,15725,15712,15646,15620 } ;
// Decodes encodedChars[i..j) by XOR with k.
private static String decodeChars(final int i,final int j,final int k)
{
// j equal to i gives an empty string, and j below i throws on the negative array size.
char[] cs=new char[j-i];
for (int l=0; l != j-i; l++)
{
// Only the low 16 bits of the XOR survive the cast; for example, 66 ^ 1 yields char code 67.
cs[l] = (char) (encodedChars[i + l] ^ k);
}
return new String(cs);
}
	@NonNull
	private final CoordinatorLayout rootView;

	@NonNull
	public final ConstraintLayout bottom;

	@NonNull
	public final MaterialCardView cardOne;

	@NonNull
	public final MaterialCardView cardTwo;

	/**
	 * The same object as rootView, because bind passes the cast root into both fields.
	 */
	@NonNull
	public final CoordinatorLayout coordinator;

	@NonNull
	public final AppCompatTextView date;

	@NonNull
	public final MaterialCardView iconCard;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatImageView imageview1;

	@NonNull
	public final MaterialButton materialbutton1;

	@NonNull
	public final AppCompatTextView name;

	/**
	 * Private; instances come only from bind after all of its lookups succeed.
	 */
	private ActivityFirstBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout bottom,
			@NonNull MaterialCardView cardOne, @NonNull MaterialCardView cardTwo,
			@NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView date,
			@NonNull MaterialCardView iconCard, @NonNull AppCompatImageView image,
			@NonNull AppCompatImageView imageview1, @NonNull MaterialButton materialbutton1,
			@NonNull AppCompatTextView name) {
		this.rootView = rootView;
		this.bottom = bottom;
		this.cardOne = cardOne;
		this.cardTwo = cardTwo;
		this.coordinator = coordinator;
		this.date = date;
		this.iconCard = iconCard;
		this.image = image;
		this.imageview1 = imageview1;
		this.materialbutton1 = materialbutton1;
		this.name = name;
	}

	@Override
	@NonNull
	public CoordinatorLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root is not attached and gets no parent layout params.
		return inflate(inflater, null, false);
	}
/**
 * A single value, read only by the check inside the three-argument inflate.
 */
private static int[] keyTable={ 93203936 } ;
	@NonNull
	public static ActivityFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		View root;
		while (true)
		{
		// attachToRoot is false, so the call returns the layout root and the parent supplies only
		// layout params; attaching is done below by addView, which requires a non-null parent.
		root = inflater.inflate(decodeResourceId(358705739), parent, false);
		if (attachToParent)
		{
			parent.addView(root);
			// Opaque check on a constant table value
			int i=keyTable[0];
			if (i>=0 && i%(0x5be8d11^i)==0) continue;
		}
		break;}
		return bind(root);
	}

	@NonNull
	public static ActivityFirstBinding bind(@NonNull View rootView) {
		// Each id is stored before its lookup, so the error path reports the first view that was
		// not found.
		int id;
		missingId: {
			id = decodeResourceId(358771202);
	
			ConstraintLayout bottom = ViewBindings.findChildViewById(rootView, id);
			if (bottom != null) {
				id = decodeResourceId(358771229);
	
				MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
				if (cardOne != null) {
					id = decodeResourceId(358771218);
	
					MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
					if (cardTwo != null) {
						// The root is cast rather than looked up because findChildViewById never
						// matches rootView itself. The cast throws ClassCastException if the root
						// is not a CoordinatorLayout, and it only runs after the first three
						// lookups succeed.
						CoordinatorLayout coordinator = (CoordinatorLayout) rootView;
	
						id = decodeResourceId(358771401);
	
						AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
						if (date != null) {
							id = decodeResourceId(358771350);
	
							MaterialCardView iconCard = ViewBindings.findChildViewById(rootView, id);
							if (iconCard != null) {
								id = decodeResourceId(358771563);
	
								AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
								if (image != null) {
									id = decodeResourceId(358771561);
	
									AppCompatImageView imageview1 = ViewBindings.findChildViewById(rootView, id);
									if (imageview1 != null) {
										id = decodeResourceId(358771542);
	
										MaterialButton materialbutton1 = ViewBindings.findChildViewById(rootView, id);
										if (materialbutton1 != null) {
											id = decodeResourceId(358771465);
	
											AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
											if (name != null) {
												// coordinator is passed twice, filling both rootView
												// and the public coordinator field.
												return new ActivityFirstBinding(coordinator, bottom, cardOne, cardTwo, coordinator, date, iconCard, image, imageview1, materialbutton1, name);
											}
	
											// Exits the labeled block to the error path, which
											// outer failures also reach by falling out of their if
											// blocks.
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
		// getResourceName gives the full name of the missing id, or throws
		// Resources.NotFoundException if no resource has that id.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException(decodeChars(0,31,15652).concat(missingId));
	}
// Resource ids are stored with each byte XOR-masked.
private static int decodeResourceId(int id)
{
// Splits id into four bytes, XORs each with the mask, and rebuilds the int in the same byte order.
// Only the mask's low byte 0x6a survives &0xff; for example, 0x7f becomes 0x7f ^ 0x6a = 0x15.
// Running the method twice restores the input.
int[] i=new int[4];
i[3]=(id>>24)&0xff;
i[2]=(id>>16)&0xff;
i[1]=(id>>8)&0xff;
i[0]=id&0xff;
for (int j = 0; j <i.length ; j++)
i[j] ^=0xa2df476a;
return i[0]&0xff|((i[1]&0xff)<<8)|((i[2]&0xff)<<16)|((i[3]&0xff)<<24);
}
}
