package com.melbetix.guide;

/**
 * Interface which provides a way to pass information about
 * permissions which may be required by certain fragments
 */
public interface PermissionsFragment {

    /**
     * Returns the permission names this fragment needs before it runs.
     */
    public String[] requiredPermissions();
}
