/*
 * Stand-in for com.google.android.gms:play-services-vision, which no registry here serves: a
 * detector that hands what it finds in each camera frame to its processor. Only the members the
 * app calls. Built with the app.
 */
package com.google.android.gms.vision;

import android.util.SparseArray;

public abstract class Detector<T> {

    public interface Processor<T> {
        void release();

        void receiveDetections(Detections<T> detections);
    }

    public static class Detections<T> {
        private final SparseArray<T> items;

        Detections(SparseArray<T> items) {
            this.items = items;
        }

        public SparseArray<T> getDetectedItems() {
            return items;
        }
    }

    private Processor<T> processor;

    public void setProcessor(Processor<T> processor) {
        this.processor = processor;
    }

    public boolean isOperational() {
        return true;
    }

    /**
     * What the frame (ARGB pixels, width x height) holds.
     */
    protected abstract SparseArray<T> detect(int[] argb, int width, int height);

    void receiveFrame(int[] argb, int width, int height) {
        SparseArray<T> found = detect(argb, width, height);
        if (processor != null) {
            processor.receiveDetections(new Detections<>(found));
        }
    }

    public void release() {
        if (processor != null) {
            processor.release();
        }
    }
}
