#!/usr/bin/env python3
"""Pins the resource ids that the first commit's own R classes name (public.xml), for the resources that exist.

usage: pin-ids.py <aapt's R.java of com.zx.fs, from a first run> <out res dir> <R.java of the tree>...
The numeric ids in those R classes are compiled into the code: the linked resources must keep them.
"""
import re, sys, os

# aapt v1 must put attr first (0x7f01), where the tree has anim; attr and anim keep aapt's ids
SKIPPED = ('styleable', 'attr', 'anim')

def ids(path):
    out, cur = {}, None
    for line in open(path, encoding='utf-8'):
        m = re.search(r'static final class (\w+)', line)
        if m:
            cur = m.group(1)
            continue
        m = re.search(r'static final int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;', line)
        if m and cur not in SKIPPED:
            out[(cur, m.group(1))] = int(m.group(2), 0)
    return out

linked = ids(sys.argv[1])
pins = {}
for tree in sys.argv[3:]:
    for key, value in ids(tree).items():
        if key in linked:
            pins[key] = value
used = {}
for key, value in sorted(pins.items(), key=lambda kv: kv[1]):
    if value in used:
        continue  # two names on one id: the first keeps it
    used[value] = key
os.makedirs(os.path.join(sys.argv[2], 'values'), exist_ok=True)
with open(os.path.join(sys.argv[2], 'values', 'public.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for value, (kind, name) in sorted(used.items()):
        if kind == 'id':
            f.write(f'    <item type="id" name="{name}"/>\n')
        f.write(f'    <public type="{kind}" name="{name}" id="0x{value:08x}"/>\n')
    f.write('</resources>\n')
print(f'pin-ids: {len(used)} ids pinned')
