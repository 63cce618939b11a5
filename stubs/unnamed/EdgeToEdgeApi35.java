// Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30 (the platform draws edge to edge itself from 35).
package unnamed;

public final class EdgeToEdgeApi35 extends EdgeToEdgeApi30 {
}
