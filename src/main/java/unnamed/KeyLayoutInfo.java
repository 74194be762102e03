package unnamed;

public interface KeyLayoutInfo {
    
    int getRowCount();
    
    int getColumnCount();
    
    Key[] getPoints();
    
    float getScale();
    
    int getColor();
    
    int getPadding();
    
    int getLineWidth();
    
    int getStartYear();
    
    int getEndYear();
    
}
