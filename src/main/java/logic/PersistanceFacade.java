/*
 * Storage contract for saving, loading and retargeting a manager's items.
 */
package logic;

public interface PersistanceFacade {
    public void save(MultimediaManager manager);
    
    public void load(MultimediaManager manager) throws Exception;
    public void setSupport(String supportName);
}
