package com.obdezo.gc1112.free.club.data;

/**
 * Stores team resource values by name
 * 
 */
public interface TeamResourcesDao {
    /**
     * Grab the team resource string
     * 
     * @param resourceName The team resource to grab
     * @return A string representing the resource value
     */
    public String getTeamResourceString(String resourceName);

    /**
     * Save a value for the give resource name
     * 
     * @param resourceName The resource name to set the value of
     * @param resourceValue The value of the resource
     */
    public void setTeamResourceString(String resourceName, String resourceValue);
    
    /**
     * Delete a resource from the db
     * 
     * @param resourceName the name of the resource to delete
     */
    public void deleteTeamResource(String resourceName);
}
