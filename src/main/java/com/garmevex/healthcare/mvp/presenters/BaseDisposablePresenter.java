/*
 * Presenter base that also acts as a container of RxJava disposables. Resources can be added,
 * removed or cleared while the presenter is live, and all remaining ones are disposed when the
 * presenter is destroyed. The volatile disposed flag is checked once without a lock and again
 * inside synchronized(this), so calls after disposal return without locking. Disposal runs outside
 * the lock on a detached set. Errors from individual disposables are collected and rethrown after
 * every one has been tried.
 */
package com.garmevex.healthcare.mvp.presenters;

import com.garmevex.healthcare.mvp.views.BaseView;
import com.arellomobile.mvp.MvpPresenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableContainer;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.util.ExceptionHelper;
import io.reactivex.internal.util.OpenHashSet;

import java.util.ArrayList;
import java.util.List;

public class BaseDisposablePresenter<T extends BaseView> extends MvpPresenter<T> implements Disposable, DisposableContainer {

    private volatile boolean disposed;

    /**
     * Created lazily by add or addAll when null, and set back to null by dispose and clear, which
     * then own the detached set.
     */
    private OpenHashSet<Disposable> resources;

    public BaseDisposablePresenter() {

    }

    public BaseDisposablePresenter(Disposable... resources) {
        ObjectHelper.requireNonNull(resources, "resources is null");
        // Capacity is one above the argument count; for example, three disposables give an initial
        // capacity of four.
        this.resources = new OpenHashSet<>(resources.length + 1);
        for (Disposable d : resources) {
            ObjectHelper.requireNonNull(d, "Disposable item is null");
            this.resources.add(d);
        }
    }

    public BaseDisposablePresenter(Iterable<? extends Disposable> resources) {
        ObjectHelper.requireNonNull(resources, "resources is null");
        this.resources = new OpenHashSet<>();
        for (Disposable d : resources) {
            ObjectHelper.requireNonNull(d, "Disposable item is null");
            this.resources.add(d);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The flag and the detached set change together under the lock, so a concurrent add
            // either lands in the set about to be disposed or sees disposed and disposes its
            // argument itself.
            disposed = true;
            set = resources;
            resources = null;
        }

        dispose(set);
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }

    @Override
    public boolean add(Disposable d) {
        ObjectHelper.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Adding to a disposed presenter disposes the argument at once and returns false.
        d.dispose();
        return false;
    }

    public boolean addAll(Disposable... ds) {
        ObjectHelper.requireNonNull(ds, "ds is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    OpenHashSet<Disposable> set = resources;
                    if (set == null) {
                        set = new OpenHashSet<>(ds.length + 1);
                        resources = set;
                    }
                    // A null element throws partway through, and the elements before it remain
                    // added.
                    for (Disposable d : ds) {
                        ObjectHelper.requireNonNull(d, "d is null");
                        set.add(d);
                    }
                    return true;
                }
            }
        }

        for (Disposable d : ds) {
            d.dispose();
        }
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // Disposes only an item that was actually removed; an unknown disposable is left untouched
        // and false is returned.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        ObjectHelper.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            OpenHashSet<Disposable> set = resources;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }

        // delete only detaches the item and never disposes it, unlike remove.
        return true;
    }

    public void clear() {
        if (disposed) {
            return;
        }
        OpenHashSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            // Unlike dispose, clear leaves the disposed flag false, so the presenter keeps
            // accepting new resources afterwards.
            resources = null;
        }

        dispose(set);
    }

    public int size() {
        if (disposed) {
            return 0;
        }
        synchronized (this) {
            if (disposed) {
                return 0;
            }
            OpenHashSet<Disposable> set = resources;
            return set != null ? set.size() : 0;
        }
    }

    private void dispose(OpenHashSet<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        // Iterates the raw key array, where empty slots are null and fail the instanceof test.
        Object[] array = set.keys();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once and stop the loop; other failures are kept
                    // so the remaining disposables still run.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single error is rethrown as is when unchecked, or wrapped otherwise; two or more
            // become a CompositeException.
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapOrThrow(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroying the presenter disposes every added resource after the parent's own cleanup.
        dispose();
    }

}
