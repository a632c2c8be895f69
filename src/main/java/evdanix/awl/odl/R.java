package evdanix.awl.odl;

public final class R {
	
	private R() { }
	
}
