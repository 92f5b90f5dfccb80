package unnamed;

/**
 * Posted to switch to the My Course tab filtered by one school (company).
 */
public class MyCourseChangeEvent {
    public int companyId;

    public MyCourseChangeEvent(int companyId) {
        this.companyId = companyId;
    }
}
