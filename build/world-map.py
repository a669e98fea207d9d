#!/usr/bin/env python3
"""Writes src/main/assets/world.map, the offline map's bundled world map: a mapsforge binary map
(file format version 3, as its published specification describes) that covers the whole world with
one zoom interval (0-7) and holds no map features, so the render theme's background shows.
The same file over a region's bounds is each offline region that the tests' storage stand-in serves
(src/test/resources/storage/<region>/<country>.map). Run once by hand; the build does not run it."""
import os
import struct

MAGIC = b"mapsforge binary OSM"
CREATED = 1767225600000  # 2026-01-01, fixed so that the file is the same on each run
MIN_LAT, MAX_LAT = -85051128, 85051128  # Mercator's limits, in microdegrees
ZOOM_BASE, ZOOM_MIN, ZOOM_MAX = 0, 0, 7


def vbe_u(value):
    out = bytearray()
    while value >= 0x80:
        out.append(value & 0x7F | 0x80)
        value >>= 7
    out.append(value)
    return bytes(out)


def string(text):
    data = text.encode("utf-8")
    return vbe_u(len(data)) + data


# One tile at base zoom 0: its 5-byte index entry (offset 5, right after the index, not water),
# then its zoom table (no POIs and no ways on each zoom level) and a first way offset of 0.
tile = vbe_u(0) * 2 * (ZOOM_MAX - ZOOM_MIN + 1) + vbe_u(0)
sub_file = (5).to_bytes(5, "big") + tile


def header(file_size, sub_file_start, bounds=(MIN_LAT, -180000000, MAX_LAT, 180000000)):
    body = (struct.pack(">iqq4ih", 3, file_size, CREATED, *bounds, 256)
            + string("Mercator")
            + bytes([0x04]) + string("build/world-map.py")  # flags: only "created by"
            + struct.pack(">hhb", 0, 0, 1)  # no POI tags, no way tags, one zoom interval
            + struct.pack(">bbbqq", ZOOM_BASE, ZOOM_MIN, ZOOM_MAX, sub_file_start, len(sub_file)))
    return MAGIC + struct.pack(">i", len(body)) + body


def write(name, bounds=(MIN_LAT, -180000000, MAX_LAT, 180000000)):
    start = len(header(0, 0, bounds))
    data = header(start + len(sub_file), start, bounds) + sub_file
    path = os.path.join(os.path.dirname(__file__), "..", "src", name)
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, "wb") as out:
        out.write(data)
    print(path, len(data), "bytes")


write("main/assets/world.map")
write("test/resources/storage/europe/andorra.map", (42428000, 1413000, 42656000, 1786000))
write("test/resources/storage/europe/liechtenstein.map", (47048000, 9471000, 47271000, 9636000))
