/*
 * Binds the rows of a shared list to view bindings. RecyclerView asks for a row type per position,
 * onCreateViewHolder inflates the binding class the subclass names for that type, and
 * onBindViewHolder attaches a click listener before passing the binding and item to onBindView.
 * The adapter holds the caller's own list, so addData and removeDataAll change that list and then
 * notify the view.
 */
package com.calvotec.mzrjk.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;

import util.Sentinel;

/**
 * A list adapter over a shared list: subclasses name the binding class of a row and fill it; a row
 * click reaches the listener with the row's view, position and data.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseAdapter.Holder> {
    protected Context context;
    /**
     * The list passed to the constructor, not a copy, so the adapter and the caller see each
     * other's changes.
     */
    private final ArrayList<T> data;
    private OnItemClickListener onItemClickListener;

    public BaseAdapter(ArrayList<T> data) {
        this.data = data;
    }

    public abstract int getItemViewType(int position, T data);

    public abstract Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType);

    public abstract void onBindView(ViewBinding binding, T data, int position, int viewType, ArrayList<T> allData);

    @Override
    public int getItemViewType(int position) {
        // Looks up the item so subclasses can pick a row type from its contents rather than only
        // from its position.
        return getItemViewType(position, data.get(position));
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is taken from the parent here, so it stays null until the first row is created.
        context = parent.getContext();
        return new Holder(Sentinel.inflateBinding(onCreateView(parent, viewType), LayoutInflater.from(context), parent));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = data.get(position);
        // A new listener is set on every bind, so a recycled row view carries its current item and
        // position rather than those of the row it showed before.
        holder.itemView.setOnClickListener(new AdapterClickListener(this, item, position));
        onBindView(holder.binding, item, position, holder.getItemViewType(), data);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void addData(T item) {
        data.add(item);
        // The new item is last, so its index is size - 1: with 3 items before the add, size
        // becomes 4 and position 3 is announced.
        notifyItemInserted(data.size() - 1);
    }

    public void removeDataAll() {
        data.clear();
        // This empties the caller's list as well; notifyDataSetChanged is used because no single
        // range covers the change.
        notifyDataSetChanged();
    }

    public static void handleClick(BaseAdapter adapter, Object data, int position, View view) {
        // If no listener has been set, the click is dropped.
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClick(view, position, data);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object data);
    }

    /** The same click, under the name the app's click handlers implement. */
    public interface ItemClickCallback extends OnItemClickListener {
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
